/*
 * Supplies the host app and device identity, a Context, the SDK version, and a Gson instance
 * through a nested provider. AppInfoUtil.getSdkVersion only forwards to the AppInfo it is given.
 */
package sdk.ads.api;

import android.content.Context;

import com.google.gson.Gson;

public interface AppInfo {

    Context getContext();

    String getChannel2();

    String getAppId();

    String getPid();

    String getDeviceId();

    String getUserAgent();

    String getOaid();

    GsonProvider getGsonProvider();

    String getSdkVersion();


    String getAppName();

    String getPackageName();

    String getAppVersion();

    interface GsonProvider {
        Gson getGson();
    }

    final class AppInfoUtil {
        public static String getSdkVersion(AppInfo info) {
            return info.getSdkVersion();
        }
    }
}
