/*
 * Declares what a holder of app, device, account and session values must provide, along with hooks
 * that take an Activity or a Context and calls that change login, mode and token state. The nested
 * helper sums up any instance by its device model alone.
 */
package app.core.holder;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

public interface AppInfo {

    public static final class AppInfoUtil {
        /**
         * Returns only getDeviceModel(), so two instances with the same model give the same
         * description. A null argument throws NullPointerException.
         */
        public static String describe(AppInfo i) {
            return i.getDeviceModel();
        }
    }

    void attachActivity(Activity activity);

    void clearCache();

    void detachActivity(Activity activity);

    String getAccountName();

    String getAppId();

    String getAppKey();

    String getAppName();

    String getAppVersion();

    String getAvatarUrl();

    String getBrand();

    String getBuildType();

    String getChannel();

    String getChannelCode();

    String getDeviceBrand();

    String getDeviceId();

    String getDeviceModel();

    String getEnvironment();

    String getFlavor();

    /**
     * Because the return type is MutableLiveData, callers can both observe the login flag and post
     * new values to it.
     */
    MutableLiveData<Boolean> getLoginStatus();

    String getNickname();

    String getOaid();

    String getOsVersion();

    String getPackageName();

    String getPlatform();

    String getRegion();

    String getSecretKey();

    String getSessionId();

    String getStringOrDefault(String str);

    int getTargetSdk();

    String getToken();

    String getUserId();

    int getVersionCode();

    void init(Context context);

    void logout();

    void onActivityResumed(Activity activity);

    void setMode(int mode);

    void setToken(String str);
}
