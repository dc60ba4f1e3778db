package app.util2;

/** Text checks of this package's helpers. */
public class StringUtils {
    /** A web link, as a report's original link must be. */
    public static final java.util.regex.Pattern linkPattern = android.util.Patterns.WEB_URL;

    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

    /**
     * The signature a feed item's data extra ends with: its key written backwards. Signing twice gives the
     * key back, which is how a data extra is checked against its group's key.
     */
    public static String signature(String key) {
        return key == null ? null : new StringBuilder(key).reverse().toString();
    }
}
