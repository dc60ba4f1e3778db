// Stand-in for the Tencent GDT (Youlianghui) ad SDK core, which no registry serves: the delegate of its APK manager, which its plug-in makes.
package com.qq.e.comm.pi;

import android.content.Context;

import com.qq.e.ads.dfa.GDTApk;

public interface DFA {
    void loadGDTApk();

    void startInstall(Context context, GDTApk apk);
}
