/*
 * Shared empty String arrays kept as constants.
 */
package app.util2;

public class EmptyStrings {
    public static final String[] emptyArray = new String[]{};
    public static final String[] emptyValues = new String[]{};

}
