// Stand-in for the Tencent GDT (Youlianghui) ad SDK core, which no registry serves: its set-up check (called by this short name): the app must declare the SDK's activity and download service.
package com.qq.e.comm;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import com.qq.e.ads.ADActivity;
import com.qq.e.comm.util.GDTLogger;

public final class a {
    private a() {
    }

    public static boolean a(Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getActivityInfo(new ComponentName(context, ADActivity.class), 0);
            pm.getServiceInfo(new ComponentName(context, DownloadService.class), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            GDTLogger.e("not declared in the manifest: " + e.getMessage());
            return false;
        }
    }
}
