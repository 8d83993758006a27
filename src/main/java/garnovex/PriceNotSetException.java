/*
 * Checked exception for a bean bag whose price has not been set.
 */
package garnovex;

public class PriceNotSetException extends Exception {
    public PriceNotSetException() {}
    public PriceNotSetException(String message) { super(message); }
}
