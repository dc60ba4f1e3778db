/*
 * Throws IllegalArgumentException with the given message when an argument is null.
 */
package app.util2;

public class Preconditions {

    public static void checkNotNull(Object obj, String msg) {
        if (obj == null) {
            throw new IllegalArgumentException(msg);
        }
    }
}
