/*
 * Checked exception for ad errors; its four constructors pass the message and cause to Exception
 * unchanged.
 */
package app.session.dispatch;

public final class AdException extends Exception {
    public AdException() {
    }

    public AdException(String message) {
        super(message);
    }

    public AdException(String message, Throwable cause) {
        super(message, cause);
    }

    public AdException(Throwable cause) {
        super(cause);
    }
}
