/*
 * Stand-in for part of the plugin framework (com.bytedance.pangle), which no registry serves: the state listener that hands an
 * install's result on to a client's callback, under the id the client gave.
 */
package com.bytedance.pangle.service;

import com.bytedance.pangle.PluginInstallCallback;
import com.bytedance.pangle.ZeusPluginStateListener;

public final class PluginIdListener implements ZeusPluginStateListener {
    public final int id;
    private final PluginInstallCallback callback;

    public PluginIdListener(PluginInstallCallback callback, int id) {
        this.callback = callback;
        this.id = id;
    }

    @Override
    public void onPluginStateChange(String pluginName, int state) {
        if (state == INSTALLED || state == INSTALL_FAILED) {
            callback.onInstallResult(pluginName, state == INSTALLED);
        }
    }
}
