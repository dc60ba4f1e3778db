// Stand-in for the Tencent GDT (Youlianghui) ad SDK core, which no registry serves: its plug-in manager. It looks for the plug-in in the app's plug-in folder (PluginInfo: its version and
// signature file), and copies the built-in one out of the assets when there is none (ProcessUtil); without a plug-in
// whose signature verifies it fails with PluginException. The plug-in's code can't run here, so even a verified
// plug-in gives no factory: that fails too.
package com.qq.e.comm.managers.plugin;

import android.content.Context;

import com.qq.e.comm.pi.POFactory;

import java.io.File;

public final class PluginManager {
    private final Context context;

    public PluginManager(Context context) {
        this.context = context;
    }

    public POFactory getPOFactory() throws PluginException {
        return getPOFactory(false, true);
    }

    public synchronized POFactory getPOFactory(boolean force, boolean wait) throws PluginException {
        File pluginFile = PluginFiles.getPluginFile(context);
        File infoFile = PluginFiles.getConfigFile(context);
        PluginInfo info = new PluginInfo(pluginFile, infoFile);
        if (force || !info.verify(context, true)) {
            try {
                ProcessUtil.copyAssetPlugin(context, pluginFile, infoFile);
            } catch (Throwable e) {
                throw new PluginException("no plug-in: " + e.getMessage(), e);
            }
            if (!info.verify(context, true)) {
                throw new PluginException("the plug-in's signature does not verify");
            }
        }
        throw new PluginException("plug-in " + info.pluginVersion + " can't be loaded here");
    }
}
