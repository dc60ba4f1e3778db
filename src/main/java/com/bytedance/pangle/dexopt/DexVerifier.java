/*
 * Optimizes a plugin by loading each of its dex files through the platform DexFile API, which
 * writes optimized output to a given path. optimize splits the joined dex path string and names
 * each output with DexPaths.getOatName under the plugin directory. It loads the files in order,
 * stops at the first failure, and logs the elapsed time and the outcome.
 */
package com.bytedance.pangle.dexopt;

import androidx.annotation.NonNull;

import com.bytedance.pangle.abi.StoragePaths;
import com.bytedance.pangle.log.ZeusLogger;
import com.text.decode.StringDecoder;

import dalvik.system.DexFile;

import java.io.File;
import java.io.IOException;

import app.decode.Base64Decryptor;
import app.files.TextBuilders;

public final class DexVerifier implements DexOptTask.DexOptChecker {

    /**
     * Only an IOException becomes false here. Any other exception from loadDex propagates to
     * optimize's caller.
     */
    private static boolean tryLoadDex(@NonNull String dexPath, @NonNull String outPath) {
        try {
            DexFile.loadDex(dexPath, outPath, 0);
        } catch (IOException ioe) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean optimize(String packageName, int type) {
        String organicPaths = PluginFiles.buildDexPaths(packageName, type);
        String path = StoragePaths.getPluginSoPath(packageName, type);
        // PluginFiles supplies all dex paths as one joined string, which is split here on the
        // decoded separator.
        String[] dexPaths = organicPaths.split(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 173));

        boolean result = false;

        ZeusLogger.i(StringDecoder.decode(new byte[]{}, 125), StringDecoder.decode(new byte[]{}, 54).concat(organicPaths));
        long startTime = System.currentTimeMillis();

        // result ends true only if each load succeeded. The loop breaks at the first failure, so
        // later files are never loaded.
        for (String dexPath : dexPaths) {
            String oatPath = TextBuilders.newBuilderWith(path).append(File.separator).append(DexPaths.getOatName(dexPath)).toString();
            if (tryLoadDex(dexPath, oatPath)) {
                result = true;
                ZeusLogger.i(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 249), StringDecoder.decode(new byte[]{}, 66));
            } else {
                result = false;
                break;
            }
        }

        // The logged duration is wall-clock milliseconds measured from startTime.
        ZeusLogger.d(StringDecoder.decode(new byte[]{}, 108), new StringBuilder(StringDecoder.decode(new byte[]{}, 24)).append(System.currentTimeMillis() - startTime).append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 29)).append(result).toString());
        return result;
    }

}
