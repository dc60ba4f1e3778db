/*
 * Exposes plugin queries, installation and state listeners through a lazily created singleton stub
 * that forwards to PluginManager and the plugin state registry. Installation first records a
 * report entry naming the plugin and file path, then installs synchronously. Listener registration
 * wraps the callback with an integer id so that removal can find it again by that id.
 */
package com.bytedance.pangle.service;

import com.bytedance.pangle.GlobalParam;
import com.bytedance.pangle.IPluginService;
import com.bytedance.pangle.PluginInstallCallback;
import com.bytedance.pangle.PluginStateRegistry;
import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.ZeusPluginStateListener;
import com.bytedance.pangle.plugin.PluginManager;
import com.text.codec.StringDecoder;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import app.strings.StringCipher;

public class PluginServiceImpl extends IPluginService.PluginServiceStub {
    private static volatile PluginServiceImpl instance = null;

    /**
     * Double-checked locking; the volatile field keeps other threads from seeing a partly built
     * instance.
     */
    public static PluginServiceImpl getInstance() {
        if (instance == null) {
            synchronized (PluginServiceImpl.class) {
                if (instance == null) {
                    instance = new PluginServiceImpl();
                }
            }
        }
        return instance;
    }

    @Override
    public final boolean isPluginInstalled(String str) {
        return PluginManager.getInstance().checkPluginInstalled(str);
    }

    @Override
    public final boolean installPlugin(String str, String str2) {
        // The report entry is saved before installation starts, so it exists even when
        // installation fails.
        GlobalParam.getInstance().getReporter().saveRecord(StringCipher.decode(new byte[]{}, 109), StringDecoder.decode(new byte[]{}, 122) + str + StringCipher.decode(new byte[]{}, 70) + str2);
        return PluginManager.getInstance().syncInstall(str, new File(str2));
    }

    @Override
    public final void addPluginStateListener(int i, PluginInstallCallback pluginInstallCallback) {
        Zeus.registerPluginStateListener(new PluginIdListener(pluginInstallCallback, i));
    }

    @Override
    public final void removePluginStateListener(int i) {
        List<ZeusPluginStateListener> list = PluginStateRegistry.getInstance().listeners;
        Iterator<ZeusPluginStateListener> it = list.iterator();
        ZeusPluginStateListener listener;
        do {
            if (!it.hasNext()) {
                listener = null;
                break;
            }
            listener = it.next();
        } while (!(listener instanceof PluginIdListener) || ((PluginIdListener) listener).id != i);
        if (listener != null) {
            list.remove(listener);
        }
    }

    @Override
    public final int getPluginVersion(String str) {
        return PluginManager.getInstance().getPlugin(str).getVersion();
    }
}
