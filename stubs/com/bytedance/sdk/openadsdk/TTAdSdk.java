// Stand-in for the Pangle (CSJ) ad SDK core, which no registry serves: the SDK never starts here and every load answers no fill.
// Its core comes as a plug-in through the plug-in framework (com.bytedance.pangle): init starts the framework, start
// asks it for the core plug-in, which is not installed here, so start fails. init also keeps the app's context and hands the
// host bridge's activity tracker (bridge.c) to the Application, as the core would.
package com.bytedance.sdk.openadsdk;

import android.app.Application;
import android.content.Context;

import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.service.PluginServiceImpl;
import com.bytedance.sdk.openadsdk.bridge.c;

public final class TTAdSdk {
    private static final TTAdManager MANAGER = new NoFillAdManager();

    /** The name of the SDK's core plug-in. */
    public static final String CORE_PLUGIN = "com.byted.pangle";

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
        Application app = (Application) context.getApplicationContext();
        if (TTAppContextHolder.getContext() != app) {
            TTAppContextHolder.setContext(app);
            app.registerActivityLifecycleCallbacks(c.a().b());
        }
        Zeus.init(app);
    }

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        init(context, config);
        if (callback != null) callback.fail(NoFillAdManager.SDK_MISSING, NoFillAdManager.MISSING_MSG);
    }

    public static void start(Callback callback) {
        boolean loaded = PluginServiceImpl.getInstance().isPluginInstalled(CORE_PLUGIN) && Zeus.loadPlugin(CORE_PLUGIN);
        if (callback != null) {
            callback.fail(NoFillAdManager.SDK_MISSING, loaded ? "the core plug-in has no stand-in" : NoFillAdManager.MISSING_MSG);
        }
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
