/*
 * Checked exception for a month of manufacture that is not valid.
 */
package garnovex;

public class InvalidMonthException extends Exception {
    public InvalidMonthException() {}
    public InvalidMonthException(String message) { super(message); }
}
