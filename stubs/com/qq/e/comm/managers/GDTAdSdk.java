// Stand-in for the Tencent GDT (Youlianghui) ad SDK core, which no registry serves: the SDK never starts here.
// initWithoutStart starts its manager (a); start asks the manager's plug-in manager for the plug-in's factory, which
// fails for want of a plug-in.
package com.qq.e.comm.managers;

import android.content.Context;

import com.qq.e.comm.managers.plugin.PluginException;

public final class GDTAdSdk {
    private GDTAdSdk() {
    }

    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }

    public static void initWithoutStart(Context context, String appId) {
        a.b().initWith(context, appId);
    }

    public static void start(OnStartListener listener) {
        Exception failure = new IllegalStateException("ad SDK not initialised");
        if (a.b().d()) {
            try {
                a.b().c().getPOFactory();
                failure = new IllegalStateException("ad SDK not present");
            } catch (PluginException e) {
                failure = e;
            }
        }
        if (listener != null) listener.onStartFailed(failure);
    }

    public static boolean isInitSuccess() {
        return false;
    }
}
