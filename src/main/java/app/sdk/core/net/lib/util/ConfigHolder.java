package app.sdk.core.net.lib.util;

/** Values worked out once and kept for the process (the user agent). */
public final class ConfigHolder {
    public static volatile String cachedValue;

    private ConfigHolder() {
    }
}
