/*
 * Stand-in for part of the plugin framework (com.bytedance.pangle), which no registry serves: its plug-in manager. An install takes
 * a plug-in's APK: it is refused when the file is missing or not a readable package; otherwise it
 * is copied into the plug-in's folder, its resource ids are mapped onto the host's (ZipResourceRewriter),
 * its native libraries are copied out for this device's ABI and dropped from the copy (ZipRepacker),
 * its code is optimized and a class loader is made over it; the state listeners hear the result.
 */
package com.bytedance.pangle.plugin;

import android.content.pm.PackageInfo;

import com.bytedance.pangle.PluginStateRegistry;
import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.ZeusPluginStateListener;
import com.bytedance.pangle.abi.NativeLibHelper;
import com.bytedance.pangle.abi.StoragePaths;
import com.bytedance.pangle.dexopt.DexOptTask;
import com.bytedance.pangle.dexopt.PluginFiles;
import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.res.reader.ZipResourceRewriter;
import com.bytedance.pangle.util.FileUtils;
import com.bytedance.pangle.util.zip.ZipRepacker;

import dalvik.system.DexClassLoader;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PluginManager {
    private static final PluginManager INSTANCE = new PluginManager();
    private final Map<String, Plugin> plugins = new ConcurrentHashMap<>();

    public static PluginManager getInstance() {
        return INSTANCE;
    }

    public Plugin getPlugin(String pluginName) {
        return pluginName == null ? null : plugins.get(pluginName);
    }

    public boolean checkPluginInstalled(String pluginName) {
        return getPlugin(pluginName) != null;
    }

    public boolean syncInstall(String pluginName, File apk) {
        boolean installed = install(pluginName, apk);
        PluginStateRegistry.getInstance().notifyState(pluginName,
                installed ? ZeusPluginStateListener.INSTALLED : ZeusPluginStateListener.INSTALL_FAILED);
        return installed;
    }

    private boolean install(String pluginName, File apk) {
        if (apk == null || !apk.isFile()) {
            ZeusLogger.errReport("PluginManager", "no plug-in file for " + pluginName + ": " + apk);
            return false;
        }
        PackageInfo info = Zeus.getAppApplication().getPackageManager().getPackageArchiveInfo(apk.getPath(), 0);
        if (info == null) {
            ZeusLogger.errReport("PluginManager", "not a package: " + apk);
            return false;
        }
        int version = info.versionCode;
        try {
            String apkPath = PluginFiles.buildDexPaths(pluginName, version);
            FileUtils.copyFile(apk.getPath(), apkPath);
            StringBuilder message = new StringBuilder();
            if (new ZipResourceRewriter().rewrite(new File(apkPath), false, message) == 300) {
                ZeusLogger.errReport("PluginManager", "resources of " + pluginName + " not mapped: " + message);
                return false;
            }
            String libDir = StoragePaths.getNativeLibPath(pluginName, version);
            Plugin plugin = new Plugin(pluginName, version, new DexClassLoader(apkPath,
                    StoragePaths.getOptimizedDirPath(pluginName, version), libDir, Zeus.class.getClassLoader()));
            plugins.put(pluginName, plugin);
            if (NativeLibHelper.containsNativeLib(new File(apkPath))) {
                NativeLibHelper.copyNativeLibs(new File(apkPath), new File(libDir), pluginName, null);
                ZipRepacker.repack(apkPath, true, false, pluginName, version, 1);
            }
            DexOptTask.optimize(pluginName, version);
            return true;
        } catch (Throwable e) {
            plugins.remove(pluginName);
            ZeusLogger.errReport("PluginManager", "install of " + pluginName + " failed", e);
            return false;
        }
    }
}
