/*
 * Optimizes a plugin by running an external command on the file at the path
 * StoragePaths.getOptimizedDirPath returns, then moving the outputs into place under the plugin
 * directory. optimize derives a temporary odex path and a final oat path in the same directory and
 * runs the command through CommandRunner in alternate mode. It then renames the odex file and its
 * companion file to their final names. It succeeds only if the final oat file exists and passes
 * the ELF check.
 */
package com.bytedance.pangle.dexopt;

import android.os.Build;

import androidx.annotation.NonNull;

import com.bytedance.pangle.abi.StoragePaths;
import com.bytedance.pangle.log.ZeusLogger;
import com.text.decode.StringDecoder;

import java.io.File;

import app.decode.Base64Decryptor;
import app.files.TextBuilders;

public final class DexInstaller implements DexOptTask.DexOptChecker {

    /**
     * Any exception from building the arguments or running the command is turned into false, so
     * optimize never receives it.
     */
    private static boolean runDex2oat(@NonNull String sourcePath, @NonNull String destPath) {
        try {
            String[] cmdArray = DexPaths.buildDex2oatArgs(sourcePath, destPath, DexPaths.MODE_ALTERNATE);
            boolean success = CommandRunner.runCommand(cmdArray);
            return success;
        } catch (Exception ignored) {}
        return false;
    }

    @Override
    public final boolean optimize(String packageName, int type) {
        String baseDexPath = StoragePaths.getOptimizedDirPath(packageName, type);
        ZeusLogger.d(StringDecoder.decode(new byte[]{}, 245), StringDecoder.decode(new byte[]{}, 156).concat(String.valueOf(baseDexPath)));
        String baseOdexPath = StoragePaths.getPluginSoPath(packageName, type);

        // The command writes to a prefixed odex name in the same directory as the final oat file,
        // and the rename below gives the output its final name.
        String odexPath = TextBuilders.newBuilderWith(baseOdexPath).append(File.separator)
                .append(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 249)).append(DexPaths.getOdexName(baseDexPath)).toString();
        String oatPath = TextBuilders.newBuilderTwo(baseOdexPath, File.separator).append(DexPaths.getOatName(baseDexPath)).toString();

        boolean result = runDex2oat(baseDexPath, odexPath);

        // If the command failed, nothing is renamed and false is returned directly.
        if (result) {
            File odexFile = new File(odexPath);
            if (odexFile.exists()) {
                odexFile.renameTo(new File(oatPath));
            }

            File vdexFile, newVdexFile;
            // The companion file's old and new paths come from replacing one suffix in the odex
            // and oat paths. Which suffix is replaced depends on whether the API level is 26 or
            // higher.
            if (Build.VERSION.SDK_INT >= 26) {
                String temp = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 241);
                vdexFile = new File(odexPath.replace(temp, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 206)));
                newVdexFile = new File(oatPath.replace(temp, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 233)));
            } else {
                String temp2 = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 77);
                vdexFile = new File(odexPath.replace(temp2, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 206)));
                newVdexFile = new File(oatPath.replace(temp2, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 233)));
            }

            if (vdexFile.exists()) {
                vdexFile.renameTo(newVdexFile);
            }

            // After the renames, the result rests only on the final oat file passing the checks. A
            // zero exit status alone is not enough.
            result = DexPaths.areFilesValid(oatPath);

            ZeusLogger.i(StringDecoder.decode(new byte[]{}, 12), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 99).concat(String.valueOf(result)));
            return result;
        }

        return result;
    }

}
