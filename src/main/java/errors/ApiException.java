/*
 * Checked exception pairing a message with a public, mutable integer code.
 */
package errors;

public class ApiException extends Exception {
    public int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }
}
