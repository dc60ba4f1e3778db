/*
 * Stand-in for part of the plugin framework (com.bytedance.pangle), which no registry serves: the base of a service that a
 * plug-in declares, run in the host's process by the service manager.
 */
package com.bytedance.pangle.service;

import android.content.Intent;
import android.os.IBinder;

import com.bytedance.pangle.plugin.Plugin;

public abstract class PluginService {
    protected Plugin plugin;

    public final void attach(Plugin plugin) {
        this.plugin = plugin;
    }

    public void onCreate() {
    }

    public int onStartCommand(Intent intent, int flags, int startId) {
        return 0;
    }

    public abstract IBinder onBind(Intent intent);

    public boolean onUnbind(Intent intent) {
        return false;
    }

    public void onDestroy() {
    }
}
