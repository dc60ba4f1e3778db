package adlib.core.callback;

import android.util.Log;

/** The library's shared log sink: writes a line at the given priority to logcat. */
public final class AdCallbackHub {
    public static final AdCallbackHub comparator = new AdCallbackHub();

    private AdCallbackHub() {
    }

    public void log(String msg, int priority, Throwable throwable) {
        Log.println(priority, AdCallbackHub.class.getSimpleName(),
                throwable == null ? msg : msg + '\n' + Log.getStackTraceString(throwable));
    }
}
