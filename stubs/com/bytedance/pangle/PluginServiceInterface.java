/*
 * Stand-in for part of the plugin framework (com.bytedance.pangle), which no registry serves: the interface of the service host
 * that runs plug-in services, with its local stub.
 */
package com.bytedance.pangle;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.IInterface;
import android.os.RemoteException;

public interface PluginServiceInterface extends IInterface {
    ComponentName startService(Intent intent, String pluginName) throws RemoteException;

    boolean stopService(Intent intent, String pluginName) throws RemoteException;

    boolean bind(Intent intent, ServiceCallback callback, int flags, String pluginName) throws RemoteException;

    void unbind(ServiceCallback callback) throws RemoteException;

    abstract class PluginServiceStub extends Binder implements PluginServiceInterface {
    }
}
