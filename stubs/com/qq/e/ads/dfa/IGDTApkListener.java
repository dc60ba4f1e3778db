// Stand-in for the Tencent GDT (Youlianghui) ad SDK core, which no registry serves: the listener of its APK manager, told of each APK it finds.
package com.qq.e.ads.dfa;

import com.qq.e.comm.util.AdError;

public interface IGDTApkListener {
    void onApkLoad(GDTApk apk);

    void onError(AdError error);
}
