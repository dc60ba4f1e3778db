/*
 * Process-wide boolean switch kept in a static field, false until setEnabled is called, and read
 * and written through the singleton.
 */
package app.network.parser;

public final class DebugFlag {
    public static final DebugFlag instance = new DebugFlag();
    private static boolean enabled;

    private DebugFlag() {
    }

    public final void setEnabled(boolean z) {
        enabled = z;
    }

    public final boolean isEnabled() {
        return enabled;
    }
}
