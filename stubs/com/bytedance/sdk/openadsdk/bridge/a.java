// Stand-in for the Pangle (CSJ) ad SDK core, which no registry serves: the app's activity tracker that its host bridge (c) hands to
// the Application: it counts started activities and tells its listeners when the app comes to the foreground
// (the first one starts) and goes to the background (the last one stops).
package com.bytedance.sdk.openadsdk.bridge;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class a implements Application.ActivityLifecycleCallbacks {
    private final List<a_2> listeners = new CopyOnWriteArrayList<>();
    private int started;

    /** A listener of the app's foreground (a) and background (b) changes. */
    public interface a_2 {
        void a();

        void b();
    }

    public void a(a_2 listener) {
        listeners.add(listener);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) {
            for (a_2 listener : listeners) {
                listener.a();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (started > 0 && --started == 0) {
            for (a_2 listener : listeners) {
                listener.b();
            }
        }
    }

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
    @Override public void onActivityResumed(Activity activity) { }
    @Override public void onActivityPaused(Activity activity) { }
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
    @Override public void onActivityDestroyed(Activity activity) { }
}
