// Stand-in for the Tencent GDT (Youlianghui) ad SDK core, which no registry serves: the delegate of its download service, which its plug-in makes.
package com.qq.e.comm.pi;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.IBinder;

public interface SVSD {
    void onCreate();

    IBinder onBind(Intent intent);

    void onRebind(Intent intent);

    boolean onUnbind(Intent intent);

    int onStartCommand(Intent intent, int flags, int startId);

    void onConfigurationChanged(Configuration configuration);

    void onLowMemory();

    void onTrimMemory(int level);

    void onTaskRemoved(Intent rootIntent);

    void onDestroy();
}
