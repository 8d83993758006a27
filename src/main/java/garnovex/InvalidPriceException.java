/*
 * Checked exception for a price in pence that is not valid.
 */
package garnovex;

public class InvalidPriceException extends Exception {
    public InvalidPriceException() {}
    public InvalidPriceException(String message) { super(message); }
}
