/*
 * Stand-in for part of the plugin framework (com.bytedance.pangle), which no registry serves: a listener of plug-in state changes.
 */
package com.bytedance.pangle;

public interface ZeusPluginStateListener {
    int INSTALLED = 1;
    int INSTALL_FAILED = 2;

    void onPluginStateChange(String pluginName, int state);
}
