// Stand-in for the Tencent GDT (Youlianghui) ad SDK core, which no registry serves: what its factory task works on: the plug-in manager, and whether the factory was made.
package com.qq.e.comm.managers;

import com.qq.e.comm.managers.plugin.PluginManager;

public final class AppContainer {
    public final PluginManager params;
    public volatile boolean item;

    public AppContainer(PluginManager params) {
        this.params = params;
    }
}
