/*
 * Checked exception for a bean bag ID with no bags in stock.
 */
package garnovex;

public class BeanBagNotInStockException extends Exception {
    public BeanBagNotInStockException() {}
    public BeanBagNotInStockException(String message) { super(message); }
}
