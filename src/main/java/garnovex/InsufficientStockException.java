/*
 * Checked exception for a request larger than the stock available.
 */
package garnovex;

public class InsufficientStockException extends Exception {
    public InsufficientStockException() {}
    public InsufficientStockException(String message) { super(message); }
}
