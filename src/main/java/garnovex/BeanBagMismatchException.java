/*
 * Checked exception for bean bag details that conflict with an existing record.
 */
package garnovex;

public class BeanBagMismatchException extends Exception {
    public BeanBagMismatchException() {}
    public BeanBagMismatchException(String message) { super(message); }
}
