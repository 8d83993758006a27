/*
 * Checked exception for a reservation number that matches no reservation.
 */
package garnovex;

public class ReservationNumberNotRecognisedException extends Exception {
    public ReservationNumberNotRecognisedException() {}
    public ReservationNumberNotRecognisedException(String message) { super(message); }
}
