package app.util2;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

/** Facts about the device that go with each config request. */
public final class DeviceInfo {

    public static String did;

    public static boolean didFetched;

    public static String getDid() {
        return did;
    }

    public static String getAndroidId2() {
        android.content.Context context = app.cache.live.AppContextHolder.context;
        if (context == null) {
            return "";
        }
        String id = android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** The subscriber id needs a permission the app does not ask for: none is sent. */
    public static String getImsi2() {
        return "";
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /** The screen's size class (Configuration.SCREENLAYOUT_SIZE_*). */
    public static int getScreenType(Context context) {
        return context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
    }
}
