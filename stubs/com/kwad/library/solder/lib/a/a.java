/*
 * Stand-in for the kwad ad SDK's plug-in base of its loader (solder), which no registry serves: a plug-in
 * known by its id, which a loader subclass loads from a file (h).
 */
package com.kwad.library.solder.lib.a;

import android.content.Context;

import com.kwad.library.solder.lib.ext.PluginError;

public abstract class a {
    private final String id;

    public a(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public abstract void h(Context context, String pluginPath) throws PluginError.LoadError;
}
