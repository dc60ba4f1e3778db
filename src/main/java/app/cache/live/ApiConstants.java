/*
 * Holds process-wide SDK settings in public static fields that other code writes and reads
 * directly. getPrivacyController returns the configured privacy controller. When none is set, it
 * falls back to one shared default instance created on first use.
 */
package app.cache.live;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.IDPPrivacyController;
import com.bytedance.sdk.dp.IDPToastController;

import app.config.data.DeviceInfo;

public final class ApiConstants {

    public static String appName;

    public static String appKey;

    public static String packageName;
    public static String appVersion;

    public static String deviceId;

    public static String channel;

    public static String surfaceBound;

    public static String appId;

    public static String salt;

    public static boolean releaseOnRefresh;
    public static String partnerId;
    public static boolean preloadDraw;
    public static int imageCacheSize;
    public static String oldPartner;
    public static String oldUuid;
    public static String contentUuid;

    public static DPSdkConfig.LuckConfig luckConfig;

    public static int logLevel;


    public static boolean debug;

    public static boolean initialized;

    public static DPSdkConfig.InitListener initListener;

    public static IDPToastController toastController;

    /**
     * 设备信息
     */
    public static DeviceInfo deviceInfo;

    /**
     * Stays null until assigned. Readers should go through getPrivacyController.
     */
    public static IDPPrivacyController privacyController;

    @NonNull
    public static IDPPrivacyController getPrivacyController() {
        // Reads the field once, so the null check and the return see the same value.
        IDPPrivacyController controller = privacyController;
        if (controller == null) {
            // The default is created on first need and then reused by later calls.
            if (DefaultPrivacyController.instance == null) {
                DefaultPrivacyController.instance = new DefaultPrivacyController();
            }
            controller = DefaultPrivacyController.instance;
        }
        return controller;
    }


    /**
     * Adds no overrides, so IDPPrivacyController's own behaviour applies.
     */
    public static class DefaultPrivacyController extends IDPPrivacyController {
        public static DefaultPrivacyController instance;
    }

}
