/*
 * Checks that a plugin file exists at the given path before loading and throws LoadError 4001 when
 * it does not; subclasses call h through super so this check runs first.
 */
package com.kwad.library.solder.lib;

import android.content.Context;

import com.kwad.library.solder.lib.a.a;
import com.kwad.library.solder.lib.ext.PluginError;
import com.text.codec.StringDecoder;

import java.io.File;

import app.decode.Base64Decryptor;

/**
 * 封装插件加载逻辑。
 */
public class g extends a {

    public g(String id) {
        super(id);
    }

    @Override
    public void h(Context context, String pluginPath) throws PluginError.LoadError {
        new StringBuilder(Base64Decryptor.decrypt(new byte[]{}, 93)).append(pluginPath);
        final File file = new File(pluginPath);
        e(file);
    }

    /**
     * The only condition that can throw here is a missing file.
     */
    private static void e(File file) throws PluginError.LoadError {
        if (!file.exists()) {
            throw new PluginError.LoadError(Base64Decryptor.decrypt(new byte[]{}, 201), 4001);
        }
        final String fileName = file.getAbsolutePath().trim();
        if (!fileName.startsWith(StringDecoder.decode(new byte[]{}, 136))) {
            new StringBuilder(Base64Decryptor.decrypt(new byte[]{}, 16)).append(file.getAbsolutePath());
        }
    }
}
