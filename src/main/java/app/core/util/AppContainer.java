package app.core.util;

import android.content.Context;

/** The application context that HolderRefreshReceiver renews when its broadcasts arrive. */
public final class AppContainer {

    public static Context appContextHolder;

    public static Context createAppContextHolder(Context context) {
        return context.getApplicationContext();
    }
}
