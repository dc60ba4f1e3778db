/*
 * Stand-in for part of the plugin framework (com.bytedance.pangle), which no registry serves: its entry. init keeps the host's
 * Application; plug-ins are looked up in the plug-in manager, and one loads only when it is
 * installed (its class loader made).
 */
package com.bytedance.pangle;

import android.app.Application;

import com.bytedance.pangle.plugin.Plugin;
import com.bytedance.pangle.plugin.PluginManager;

public final class Zeus {
    private static volatile Application application;

    private Zeus() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static boolean hasInit() {
        return application != null;
    }

    public static Application getAppApplication() {
        return application;
    }

    public static Plugin getPlugin(String pluginName) {
        return PluginManager.getInstance().getPlugin(pluginName);
    }

    public static boolean loadPlugin(String pluginName) {
        Plugin plugin = getPlugin(pluginName);
        return plugin != null && plugin.mClassLoader != null;
    }

    public static void registerPluginStateListener(ZeusPluginStateListener listener) {
        PluginStateRegistry.getInstance().listeners.add(listener);
    }
}
