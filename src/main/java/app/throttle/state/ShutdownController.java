/*
 * Holds the SDK host and an optional state listener; dispatchState forwards foreground or
 * background flags and does nothing while no listener is set.
 */
package app.throttle.state;

import app.sdk.base.SdkHost;
import app.sdk.core.common.lib.listener.StateChangeListener;

public abstract class ShutdownController {

    public SdkHost host;
    public StateChangeListener listener;

    public ShutdownController(SdkHost sdk) {
        this.host = sdk;
    }

    public void dispatchState(boolean foreground) {
        if (listener != null) {
            listener.onStateChanged(foreground);
        }
    }
}
