/*
 * Keeps one Context in a static field for code without its own. getContext returns null until
 * appContext is set.
 */
package app.cache.live;

import android.annotation.SuppressLint;
import android.content.Context;

public final class AppHolder {

    @SuppressLint("StaticFieldLeak")
    public static Context appContext;

    public static Context getContext() {
        return appContext;
    }
}
