package app.cache.live;

import android.content.Context;

/** The application context, set by SdkInitializer at start. */
public class AppContextHolder {

    public static Context context;
}
