/*
 * Checked exception for an illegal number of bean bags to add.
 */
package garnovex;

public class IllegalNumberOfGarnoVexAddedException extends Exception {
    public IllegalNumberOfGarnoVexAddedException() {}
    public IllegalNumberOfGarnoVexAddedException(String message) { super(message); }
}
