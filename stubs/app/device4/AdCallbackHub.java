/*
 * Stand-in for the analytics SDK's hub that tells the host's data observers of a new remote config: it keeps the
 * last config it was told of. The app's observer (AppLogDataObserver) takes no calls, so none is made.
 */
package app.device4;

import org.json.JSONObject;

public final class AdCallbackHub {
    private static final AdCallbackHub INSTANCE = new AdCallbackHub();

    public volatile boolean changed;
    public volatile JSONObject config;

    public static AdCallbackHub getInstance() {
        return INSTANCE;
    }

    public void notifyConfig(boolean changed, JSONObject config) {
        this.changed = changed;
        this.config = config;
    }
}
