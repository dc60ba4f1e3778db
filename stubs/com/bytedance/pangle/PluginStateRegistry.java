/*
 * Stand-in for part of the plugin framework (com.bytedance.pangle), which no registry serves: the registered plug-in state
 * listeners, told of each install's result.
 */
package com.bytedance.pangle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PluginStateRegistry {
    private static final PluginStateRegistry INSTANCE = new PluginStateRegistry();
    public final List<ZeusPluginStateListener> listeners = new CopyOnWriteArrayList<>();

    public static PluginStateRegistry getInstance() {
        return INSTANCE;
    }

    public void notifyState(String pluginName, int state) {
        for (ZeusPluginStateListener listener : listeners) {
            listener.onPluginStateChange(pluginName, state);
        }
    }
}
