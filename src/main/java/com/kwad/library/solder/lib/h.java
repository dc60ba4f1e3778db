/*
 * Loads a plugin file in four steps. It creates a working directory next to the file, fills it
 * with the plugin's entries or reuses entries already there, checks each entry named in amG.ant
 * against its expected ai.ac value, and finally passes the parent class loader and the directory
 * to d.c. Each step maps its failure to a LoadError code: 4003 for the directory, 4004 for
 * extraction or the final call, and 4008 or 4001 for the checks. When a check fails, the plugin
 * file is passed to u.S before the error is rethrown.
 */
package com.kwad.library.solder.lib;

import android.content.Context;
import android.text.TextUtils;

import com.kwad.library.solder.lib.d.c;
import com.kwad.library.solder.lib.ext.PluginError;
import com.kwad.library.solder.lib.ext.d;
import com.kwad.sdk.utils.ai;
import com.kwad.sdk.utils.u;
import com.text.codec.StringDecoder;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.decode.Base64Decryptor;
import app.files.TextBuilders;

public class h extends g {

    public h(String id) {
        super(id);
    }

    @Override
    public void h(Context context, String pluginPath) throws PluginError.LoadError {
        super.h(context, pluginPath);
        new StringBuilder(Base64Decryptor.decrypt(new byte[]{}, 35)).append(getId());
        final File pluginFile = new File(pluginPath);
        File optimizedDirectory;
        try {
            // The directory is also stored in amA, so it stays on the object even if a later step
            // throws.
            optimizedDirectory = amA = f(pluginFile);
        } catch (IOException e) {
            throw new PluginError.LoadError(e, 4003);
        }

        Set<File> files;
        try {
            files = a(context, pluginFile, optimizedDirectory);
        } catch (IOException e) {
            throw new PluginError.LoadError(e, 4004);
        }
        try {
            // Checks run on every load, including when the directory is reused without extracting
            // again.
            c(files);
        } catch (PluginError.LoadError e) {
            u.S(pluginFile);
            throw e;
        }
        final ClassLoader parentClassLoader;
        // amG.anw is the parent loader when it is set; otherwise the loader of this class is used.
        if (amG != null && amG.anw != null) {
            parentClassLoader = amG.anw;
        } else {
            parentClassLoader = getClass().getClassLoader();
        }
        // Runtime.getRuntime() returns one shared object, so locking on it keeps this call from
        // running at the same time as any other code that locks on the same object.
        synchronized (Runtime.getRuntime()) {
            try {
                d.c(parentClassLoader, optimizedDirectory);
            } catch (Throwable t) {
                throw new PluginError.LoadError(t, 4004);
            }
        }
    }

    /**
     * Reuses the directory when it lists at least one name and returns those paths without
     * extracting. A missing or empty directory takes the other path: c.b works on a temporary
     * directory named by amf.yL() in the same parent, each name it returns is passed to c.a, and
     * only non-null results are collected.
     */
    private Set<File> a(Context context, File pluginFile, File unzipDir)
            throws IOException {
        new StringBuilder(StringDecoder.decode(new byte[]{}, 13)).append(unzipDir);
        Set<File> outputFiles = new HashSet<>();
        if (unzipDir.exists()) {
            String[] files = unzipDir.list();
            if (files != null && files.length > 0) {
                for (String file : files) {
                    File outputFile = new File(new StringBuilder(unzipDir.getAbsolutePath())
                            .append(File.separator).append(file).toString());
                    outputFiles.add(outputFile);
                }
                return outputFiles;
            }
        }
        // 目录不存在或为空时，先解压到临时目录再提取文件
        File tempUnzipDir = new File(unzipDir.getParentFile(), amf.yL());
        u.Y(tempUnzipDir);
        for (String file : c.b(pluginFile, tempUnzipDir)) {
            new StringBuilder(Base64Decryptor.decrypt(new byte[]{}, 115)).append(file);
            File outputFile = c.a(tempUnzipDir, file, unzipDir);
            if (outputFile != null) {
                outputFiles.add(outputFile);
            }
        }
        // The temporary directory is passed to u.S only after every entry has been handled; an
        // IOException from c.b or c.a skips this step.
        u.S(tempUnzipDir);
        return outputFiles;
    }

    /**
     * Each amG.ant entry maps a file name to an expected ai.ac value, and entries with an empty
     * value are skipped. For example, with an entry for a name X, a listed file named X that gives
     * a different value throws 4008, and no file named X throws 4001.
     */
    private void c(Set<File> files) throws PluginError.LoadError {
        if (amG == null) {
            return;
        }
        if (amG.ant.size() > 0 && files != null) {
            for (Map.Entry<String, String> entry : amG.ant.entrySet()) {
                String source = entry.getKey();
                String checkMd5 = entry.getValue();
                if (TextUtils.isEmpty(checkMd5)) {
                    continue;
                }
                boolean contentFound = false;
                for (File file : files) {
                    // ai.ac is computed for every file tried, including those whose names do not
                    // match.
                    String md5 = ai.ac(file);
                    if (file.getName().equals(source)) {
                        contentFound = true;
                        if (!TextUtils.equals(md5, checkMd5)) {
                            // Every listed file is passed to u.S on a mismatch, which can leave
                            // the directory empty so that the next load goes back to extraction.
                            d(files);
                            StringBuilder sb = new StringBuilder();
                            sb.append(file.getName());
                            TextBuilders.appendDecrypted(new byte[]{}, 194, sb, md5);
                            String message = TextBuilders.appendDecryptedToString(new byte[]{}, 244, sb, checkMd5);
                            throw new PluginError.LoadError(new Exception(message), 4008);
                        }
                        break;
                    }
                }
                if (!contentFound) {
                    StringBuilder sb = TextBuilders.newBuilder(source);
                    String message = TextBuilders.finishWithDecrypted(new byte[]{}, 16, sb);
                    throw new PluginError.LoadError(new Exception(message), 4001);
                }
            }
        }
    }

    private static void d(Set<File> files) {
        for (File file : files) {
            u.S(file);
        }
    }

    private File f(File pluginFile) throws IOException {
        // The working directory sits beside the plugin file and is named by amf.yK().
        File optimizedDirectory = new File(pluginFile.getParentFile(), amf.yK());
        u.Y(optimizedDirectory);
        return optimizedDirectory;
    }
}
