/*
 * Stand-in for part of the plugin framework (com.bytedance.pangle), which no registry serves: an installed plug-in: its name,
 * version, class loader and the host's native libraries it shares.
 */
package com.bytedance.pangle.plugin;

import java.util.ArrayList;
import java.util.List;

public final class Plugin {
    public final String mPkgName;
    public final int mVersion;
    public final ClassLoader mClassLoader;
    public final List<String> mSharedHostSos = new ArrayList<>();

    public Plugin(String pkgName, int version, ClassLoader classLoader) {
        this.mPkgName = pkgName;
        this.mVersion = version;
        this.mClassLoader = classLoader;
    }

    public int getVersion() {
        return mVersion;
    }
}
