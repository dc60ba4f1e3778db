// Stand-in for the Tencent GDT (Youlianghui) ad SDK core, which no registry serves: the package-specific constants: no key for the built-in plug-in (it is not encrypted).
package com.qq.e.comm.constants;

public final class CustomPkgConstants {
    private CustomPkgConstants() {
    }

    public static String getAssetPluginXorKey() {
        return "";
    }
}
