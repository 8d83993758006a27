/*
 * Checked exception for a bean bag ID that is not valid.
 */
package garnovex;

public class IllegalIDException extends Exception {
    public IllegalIDException() {}
    public IllegalIDException(String message) { super(message); }
}
