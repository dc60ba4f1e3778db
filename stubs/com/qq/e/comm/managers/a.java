// Stand-in for the Tencent GDT (Youlianghui) ad SDK core, which no registry serves: its manager (the first commit's files call it by this short name: b() the instance, a() the app id,
// c() the plug-in manager, d() whether it has started, g its executor). initWith keeps the app id, makes the
// plug-in manager and has it prepare the plug-in's factory in the background (PoFactoryTask). With the app's
// multi-process flag set (MultiProcessFlag), each process keeps its own plug-in folder (named with its process).
package com.qq.e.comm.managers;

import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.cfg.MultiProcessFlag;
import com.qq.e.comm.managers.plugin.PluginFiles;
import com.qq.e.comm.managers.plugin.PluginManager;
import com.qq.e.comm.managers.plugin.ProcessUtil;
import com.qq.e.comm.util.GDTLogger;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class a {
    public static final ExecutorService g = Executors.newSingleThreadExecutor();
    private static final a INSTANCE = new a();
    private volatile boolean started;
    private String appId;
    private PluginManager pluginManager;

    public static a b() {
        return INSTANCE;
    }

    public synchronized boolean initWith(Context context, String appId) {
        if (started) {
            return true;
        }
        if (context == null || TextUtils.isEmpty(appId)) {
            GDTLogger.e("the SDK needs a context and an app id");
            return false;
        }
        Context app = context.getApplicationContext();
        if (MultiProcessFlag.isMultiProcess()) {
            ProcessUtil.getProcessName(app);
        }
        PluginFiles.refreshPlugin(app);
        this.appId = appId;
        this.pluginManager = new PluginManager(app);
        g.execute(new PoFactoryTask(new AppContainer(pluginManager), false));
        started = true;
        return true;
    }

    public String a() {
        return appId;
    }

    public PluginManager c() {
        return pluginManager;
    }

    public boolean d() {
        return started;
    }
}
