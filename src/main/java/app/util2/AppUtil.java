package app.util2;

/** The content SDK's text and app helpers under the name its callers import: they are {@link Options}' (counts, durations, shortened names, the app's label and version, the clipboard). */
public final class AppUtil extends Options {

    private AppUtil() {
    }
}
