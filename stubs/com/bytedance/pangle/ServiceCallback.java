/*
 * Stand-in for part of the plugin framework (com.bytedance.pangle), which no registry serves: the connection callback of a client
 * bound to a plug-in service; its identity tells one client's callbacks apart.
 */
package com.bytedance.pangle;

import android.content.ComponentName;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface ServiceCallback extends IInterface {
    void onServiceConnected(ComponentName name, IBinder service) throws RemoteException;

    int getIdentity() throws RemoteException;
}
