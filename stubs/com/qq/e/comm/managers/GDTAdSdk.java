// Stand-in for the Tencent GDT (Youlianghui) ad SDK core, which no registry serves: the SDK never starts here.
package com.qq.e.comm.managers;

import android.content.Context;

public final class GDTAdSdk {
    private GDTAdSdk() {
    }

    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }

    public static void initWithoutStart(Context context, String appId) {
    }

    public static void start(OnStartListener listener) {
        if (listener != null) listener.onStartFailed(new IllegalStateException("ad SDK not present"));
    }

    public static boolean isInitSuccess() {
        return false;
    }
}
