/*
 * Stand-in for part of the plugin framework (com.bytedance.pangle), which no registry serves: the install callback a client of the
 * plug-in service hands in.
 */
package com.bytedance.pangle;

public interface PluginInstallCallback {
    void onInstallResult(String pluginName, boolean success);
}
