/*
 * Checked exception for a bean bag ID the store does not recognise.
 */
package garnovex;

public class BeanBagIDNotRecognisedException extends Exception {
    public BeanBagIDNotRecognisedException() {}
    public BeanBagIDNotRecognisedException(String message) { super(message); }
}
