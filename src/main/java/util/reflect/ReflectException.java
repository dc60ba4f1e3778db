/*
 * Unchecked exception that Reflector throws on lookup or invocation failures.
 */
package util.reflect;

/**
 * Wraps reflection-related exceptions using runtime exceptions
 */
public class ReflectException
        extends RuntimeException {

    /**
     * Fixed value keeps the serialized form stable across builds.
     */
    private static final long serialVersionUID = -2243843843843438438L;

    public ReflectException(String message) {
        super(message);
    }

    public ReflectException(Throwable cause) {
        super(cause);
    }
}
