/*
 * Holds one process-wide boolean that is false until setEnabled is called. The field is static, so
 * every caller shares it.
 */
package app.feature.list.model;

public final class DebugFlags {
    private static boolean enabled = false;
    public static final DebugFlags INSTANCE = new DebugFlags();

    
    private DebugFlags() {
    }

    public final void setEnabled(boolean value) {
        enabled = value;
    }

    public final boolean isEnabled() {
        return enabled;
    }
}
