// Stand-in for the Tencent GDT (Youlianghui) ad SDK core, which no registry serves: its version numbers (there is no built-in plug-in, so its version is 0).
package com.qq.e.comm.managers.status;

public final class SDKStatus {
    private SDKStatus() {
    }

    public static String getSDKVersion() {
        return "0.0.0";
    }

    public static String getBuildInPluginVersion() {
        return "0";
    }
}
