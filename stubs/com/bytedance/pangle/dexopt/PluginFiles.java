/*
 * Stand-in for part of the plugin framework (com.bytedance.pangle), which no registry serves: where a plug-in's code lies: its
 * APK in the plug-in's folder.
 */
package com.bytedance.pangle.dexopt;

import com.bytedance.pangle.abi.StoragePaths;

import java.io.File;

public final class PluginFiles {
    private PluginFiles() {
    }

    public static String buildDexPaths(String packageName, int version) {
        return new File(StoragePaths.getPluginPath(packageName, version), "base.apk").getPath();
    }
}
