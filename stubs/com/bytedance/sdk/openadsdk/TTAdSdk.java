// Stand-in for the Pangle (CSJ) ad SDK core, which no registry serves: the SDK never starts here and every load answers no fill.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static final TTAdManager MANAGER = new NoFillAdManager();

    private TTAdSdk() {
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig config) {
    }

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        if (callback != null) callback.fail(NoFillAdManager.SDK_MISSING, NoFillAdManager.MISSING_MSG);
    }

    public static void start(Callback callback) {
        if (callback != null) callback.fail(NoFillAdManager.SDK_MISSING, NoFillAdManager.MISSING_MSG);
    }

    public static boolean isInitSuccess() {
        return false;
    }

    public static void updateAdConfig(TTAdConfig config) {
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
