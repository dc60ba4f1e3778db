/*
 * An unchecked exception that carries an integer code, fixed at construction, along with its
 * message.
 */
package app.databinding.layout;

public class CodedException extends RuntimeException {

	private final int code;

	public CodedException(int code, String message) {
		super(message);
		this.code = code;
	}

	public final int getCode() {
		return code;
	}

}
