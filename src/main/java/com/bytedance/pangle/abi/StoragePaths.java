/*
 * Builds directory paths for plugin files under the app's private storage and creates them on
 * demand. Most per-plugin methods pass segments to resolvePath. resolvePath starts from a lazily
 * created root directory, appends each non-empty segment, and creates the final directory. The
 * typical layout is root / packageName / (decoded prefix + version) / further decoded segments.
 * The root, internal and download directories are cached in static fields on first use.
 * getVersionPath and the file names added by getOdexPath and getOptimizedDirPath are composed
 * without being created.
 */
package com.bytedance.pangle.abi;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.bytedance.pangle.GlobalParam;
import com.bytedance.pangle.PathConstants;
import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.util.SystemUtils;
import com.bytedance.pangle.dexopt.DexPaths;
import com.t.n.StringDecoder;

import java.io.File;

import app.decode.Base64Decryptor;

public final class StoragePaths {
    /**
     * Set once by ensureRootDir and used as the base of every resolvePath and getVersionPath
     * result.
     */
    private static File rootDir;

    /**
     * Cached on first getDownloadPath call; a directory from GlobalParam takes priority over the
     * default.
     */
    private static File downloadDir;

    private static File internalDir;

    /**
     * 确保目录存在，并返回其路径
     */
    private static String ensureDir(File file) {
        // The result of mkdirs is ignored, so a path is returned even if creation failed. A null
        // file returns null.
        if (file != null) {
            if (!file.exists()) {
                file.mkdirs(); // 递归创建目录
            }
            return file.getPath(); // 返回对应路径
        }
        return null;
    }

    public static String getInternalPath() {
        Context app = Zeus.getAppApplication();
        // The File is cached, but ensureDir still runs on every call, so a deleted directory is
        // recreated.
        if (internalDir == null) {
            internalDir = new File(app.getFilesDir(), new StringBuilder(StringDecoder.decode(new byte[]{}, 111)).append(PathConstants.ROOT_DIR).toString());
        }
        return ensureDir(internalDir);
    }

    public static String getExternalPath() {
        Context app = Zeus.getAppApplication();
        try {
            // Returns null when the storage state differs from the expected decoded value, when
            // getExternalFilesDir returns null, or on any exception.
            if (StringDecoder.decode(new byte[]{}, 235).equals(Environment.getExternalStorageState())) {
                File externalDir = app.getExternalFilesDir(new StringBuilder(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 11)).append(PathConstants.EXTERNAL_DIR).toString());
                if (externalDir != null) {
                    return ensureDir(externalDir);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static void ensureRootDir() {
        // The first call fixes the root under getFilesDir for the life of the process.
        if (rootDir == null) { // 先检查是否存在
            rootDir = new File(Zeus.getAppApplication().getFilesDir(), new StringBuilder(StringDecoder.decode(new byte[]{}, 104)).append(PathConstants.INTERNAL_DIR).toString());
            ensureDir(rootDir);
        }
    }

    /**
     * @param packageName 插件包名
     * @param version     插件版本
     */
    public static String getOdexPath(String packageName, int version) {
        // Creates the directory four levels below the root, for example packageName / (prefix +
        // "3") / segment / segment for version 3, and then appends a file name that is not
        // created.
        String dir = resolvePath(packageName, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 21) + version, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 148), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 200));
        File odex = new File(dir, StringDecoder.decode(new byte[]{}, 176));
        return odex.getPath();
    }

    /**
     * @param packageName 插件包名
     * @param version     插件版本
     */
    public static String getLibraryPath(String packageName, int version) {
        String dir = resolvePath(packageName, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 175) + version, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 236));
        File soDir = new File(dir);
        return soDir.getPath();
    }

    /**
     * @param packageName 插件包名
     * @param version     插件版本
     */
    public static String getNativeLibPath(String packageName, int version) {
        String dir = resolvePath(packageName, StringDecoder.decode(new byte[]{}, 41) + version, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 5), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 242));
        File dexFile = new File(dir);
        return dexFile.getPath();
    }

    /**
     * 支持时路径末尾追加当前指令集目录
     *
     * @param packageName 插件包名
     * @param version     插件版本
     */
    public static String getPluginDirPath(String packageName, int version) {
        // When SystemUtils.isSupportedVersion is true, three more segments are added, ending with
        // the current instruction set from DexPaths. Otherwise a single segment follows the
        // version.
        if (SystemUtils.isSupportedVersion()) {
            return resolvePath(packageName, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 225) + version, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 4), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 15), StringDecoder.decode(new byte[]{}, 117), DexPaths.getCurrentInstructionSet());
        } else {
            return resolvePath(packageName, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 24) + version, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 170));
        }
    }

    /**
     * @param packageName 插件包名
     * @param version     插件版本
     */
    public static String getPluginPath(String packageName, int version) {
        return resolvePath(packageName, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 215) + version, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 233));
    }

    /**
     * Null or empty segments are skipped rather than added, so ("pkg", "", "x") resolves to
     * root/pkg/x. With no segments the root itself is returned.
     */
    private static String resolvePath(String... paths) {
        ensureRootDir();

        File file = rootDir;
        if (paths.length > 0) {
            for (String str : paths) {
                if (!TextUtils.isEmpty(str)) {
                    file = new File(file, str);
                }
            }
        }
        return ensureDir(file);
    }

    /**
     * @param packageName 插件包名
     * @param version     插件版本
     */
    public static String getDexPath(String packageName, int version) {
        return resolvePath(packageName, StringDecoder.decode(new byte[]{}, 100) + version, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 166));
    }

    /**
     * @param packageName 插件包名
     * @param version     插件版本
     */
    public static String getOptimizedDirPath(String packageName, int version) {
        // Like getOdexPath, only the directory is created, not the appended file name.
        String dir = resolvePath(packageName, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 84) + version, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 183));
        File odex = new File(dir, StringDecoder.decode(new byte[]{}, 168));
        return odex.getPath();
    }

    /**
     * 支持时路径末尾追加当前指令集目录
     *
     * @param packageName 插件包名
     * @param version     插件版本
     */
    public static String getPluginSoPath(String packageName, int version) {
        // Same shape as getPluginDirPath, using other decoded segment names.
        if (SystemUtils.isSupportedVersion()) {
            return resolvePath(packageName, StringDecoder.decode(new byte[]{}, 97) + version, StringDecoder.decode(new byte[]{}, 251), StringDecoder.decode(new byte[]{}, 79), DexPaths.getCurrentInstructionSet());
        } else {
            return resolvePath(packageName, StringDecoder.decode(new byte[]{}, 25) + version, StringDecoder.decode(new byte[]{}, 0));
        }
    }

    public static String getDownloadPath() {
        Context app = Zeus.getAppApplication();
        // Without a directory from GlobalParam, the fallback goes under getFilesDir using
        // EXTERNAL_DIR.
        if (downloadDir == null) {
            downloadDir = GlobalParam.getInstance().getDownloadDir();
            if (downloadDir == null) {
                downloadDir = new File(app.getFilesDir(), new StringBuilder(StringDecoder.decode(new byte[]{}, 139)).append(PathConstants.EXTERNAL_DIR).toString());
            }
        }
        return ensureDir(downloadDir);
    }

    /**
     * 只拼接路径，不创建目录
     */
    public static String getVersionPath(String str, int version) {
        // Creates the root but not the package or version directories.
        ensureRootDir();

        File file = rootDir;
        String[] strArr = {str, StringDecoder.decode(new byte[]{}, 203) + version};
        // Same segment rule as resolvePath: null or empty entries are skipped, so a null str gives
        // root / (prefix + version).
        for (int i = 0; i < 2; i++) {
            String str2 = strArr[i];
            if (!TextUtils.isEmpty(str2)) {
                file = new File(file, str2);
            }
        }
        if (file != null) {
            return file.getPath();
        }
        return null;
    }

    public static String getRootPath(String packageName) {
        // Passes no segments, so the result is the root directory itself, whatever packageName is
        // given.
        return resolvePath(new String[]{});
    }

}
