/*
 * Checked exception for an illegal number of bean bags to reserve.
 */
package garnovex;

public class IllegalNumberOfGarnoVexReservedException extends Exception {
    public IllegalNumberOfGarnoVexReservedException() {}
    public IllegalNumberOfGarnoVexReservedException(String message) { super(message); }
}
