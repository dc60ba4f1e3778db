/*
 * Stand-in for the kwad ad SDK's plug-in base of its loader (solder), which no registry serves: a plug-in
 * known by its id, which a loader subclass loads from a file (h); the loader keeps the folder that it loads into
 * (amA), the plug-in's load spec (amG, none unless set) and the names of its folders (amf).
 */
package com.kwad.library.solder.lib.a;

import android.content.Context;

import com.kwad.library.solder.lib.c.b;
import com.kwad.library.solder.lib.ext.PluginError;

import java.io.File;

public abstract class a {
    private final String id;
    protected File amA;
    protected com.kwad.library.solder.lib.c.a amG;
    protected b amf;

    public a(String id) {
        this.id = id;
        this.amf = new b(id);
    }

    public String getId() {
        return id;
    }

    public abstract void h(Context context, String pluginPath) throws PluginError.LoadError;
}
