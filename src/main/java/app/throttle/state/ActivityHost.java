package app.throttle.state;

import android.os.Handler;
import android.os.Looper;

import app.sdk.base.SdkHost;

/**
 * The SDK's foreground state as {@link ActivityTracker} keeps it: how many of the app's activities are started,
 * whether the app went to the background (paused), the handler that holds the pending background report, and the
 * key of the app it reports for.
 */
public class ActivityHost extends ShutdownController {

    public int count;
    public boolean paused;
    public final Handler timerHandler = new Handler(Looper.getMainLooper());

    public ActivityHost(SdkHost sdk) {
        super(sdk);
    }

    public String getAppKey() {
        return host.getAppKey();
    }
}
