// Stand-in for the Tencent GDT (Youlianghui) ad SDK core, which no registry serves: an APK that its APK manager found.
package com.qq.e.ads.dfa;

public class GDTApk {
    public final String packageName;

    public GDTApk(String packageName) {
        this.packageName = packageName;
    }
}
