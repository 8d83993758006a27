/*
 * Checked exception for an illegal number of bean bags to sell.
 */
package garnovex;

public class IllegalNumberOfGarnoVexSoldException extends Exception {
    public IllegalNumberOfGarnoVexSoldException() {}
    public IllegalNumberOfGarnoVexSoldException(String message) { super(message); }
}
