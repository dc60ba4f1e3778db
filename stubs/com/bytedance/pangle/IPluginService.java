/*
 * Stand-in for part of the plugin framework (com.bytedance.pangle), which no registry serves: the plug-in install service's
 * interface, with its local stub.
 */
package com.bytedance.pangle;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IPluginService extends IInterface {
    boolean isPluginInstalled(String pluginName);

    boolean installPlugin(String pluginName, String apkPath);

    void addPluginStateListener(int id, PluginInstallCallback callback);

    void removePluginStateListener(int id);

    int getPluginVersion(String pluginName);

    abstract class PluginServiceStub extends Binder implements IPluginService {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
