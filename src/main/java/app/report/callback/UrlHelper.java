package app.report.callback;

import android.content.SharedPreferences;

import app.cache.live.AppContextHolder;

/**
 * The content server's base address. The first commit hides it, so it is a setting: the string
 * {@link #KEY} of the preferences {@link #PREFS}; empty (no request reaches a server) until one is given.
 */
public final class UrlHelper {
    public static final String PREFS = "content_server";
    public static final String KEY = "base_url";

    public static String getBaseUrl() {
        return readStoredValue();
    }

    /** A feed item's description as the plain text its page shows as title (HTML tags and entities taken out). */
    public static String appendTimestamp(String text) {
        if (text == null) {
            return "";
        }
        return android.text.Html.fromHtml(text, android.text.Html.FROM_HTML_MODE_LEGACY).toString().trim();
    }

    public static String readStoredValue() {
        if (AppContextHolder.context == null) {
            return "";
        }
        SharedPreferences prefs = AppContextHolder.context.getSharedPreferences(PREFS, 0);
        return prefs.getString(KEY, "");
    }
}
