/*
 * Holds process-level helpers for the plugin loader. The current process name is cached in a
 * shared volatile field, which appendProcessHash only reads. So getProcessName must run first, or
 * names come back unchanged. copyAssetPlugin writes the bundled plugin from assets to a target
 * file. Along the way it records the version and signature, optionally applies a key, and marks
 * the file read-only.
 */
package com.qq.e.comm.managers.plugin;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.res.AssetManager;
import android.os.Build;
import android.text.TextUtils;

import com.qq.e.comm.constants.CustomPkgConstants;
import com.qq.e.comm.constants.Sig;
import com.qq.e.comm.managers.status.SDKStatus;
import com.qq.e.comm.util.GDTLogger;
import com.text.codec.StringDecoder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import app.decode.Base64Decryptor;

/**
 * Both synchronized methods lock on the class, so filling the cache and reading it are serialized.
 */
public class ProcessUtil {
    public static volatile String processName;

    /**
     * If fileName is empty, or no process name has been cached yet, fileName is returned as given.
     * Otherwise it may add a fixed suffix, chosen by how the process name ends, and then append
     * the hex digest of the process name. The digest keeps files from different processes of one
     * app apart.
     */
    public static synchronized String appendProcessHash(String fileName) {
        if (TextUtils.isEmpty(fileName)){
            return fileName;
        }
        String processName = ProcessUtil.processName;
        if (!TextUtils.isEmpty(processName)) {
            if (!processName.endsWith(StringDecoder.decode(new byte[] {}, 111))) {
                fileName += Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 139);
            }
            String hash = null;
            try {
                hash = new String(processName);
                // The process name is hashed as bytes in a named charset, and the digest algorithm
                // name is decoded at run time.
                byte[] bytes = MessageDigest.getInstance(StringDecoder.decode(new byte[] {}, 178)).digest(hash.getBytes(StringDecoder.decode(new byte[] {}, 32)));
                hash = HexUtil.bytesToHex(bytes);
            } catch (Exception ex) {
            }
            return fileName + hash;

        }
        return fileName;
    }

    /**
     * 将assets目录的插件文件复制到 pluginFile，并将插件版本与签名写入 pluginVersionFile
     */
    public static void copyAssetPlugin(Context context, File pluginFile, File pluginVersionFile) throws Throwable {
        AssetManager am = context.getAssets();
        InputStream is = null;
        FileOutputStream fos = null;
        boolean success = false;
        try {
            String pluginDirName = PluginFiles.pluginDirName;
            StringDecoder.decode(new byte[] {}, 153);
            String[] files = am.list(StringDecoder.decode(new byte[] {}, 31));
            // When the expected entry is missing from the asset listing, the listing is joined
            // into the message so the log shows what was present, and the copy stops before any
            // file is touched.
            if (Arrays.binarySearch(files, Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 181)) < 0) {
                String message = Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 95) + (files == null || files.length <= 0 ? StringDecoder.decode(new byte[] {}, 232) : TextUtils.join(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 183), files));
                GDTLogger.e(message);
                throw new Exception(message);
            }
            String assetsPluginName = StringDecoder.decode(new byte[] {}, 185) + File.separator + StringDecoder.decode(new byte[] {}, 75);

            String assetVersion = SDKStatus.getBuildInPluginVersion();
            String assetSignature = Sig.ASSET_PLUGIN_SIG;
            if (assetSignature == null) {
                assetSignature = "";
            }
            // Old plugins are cleaned and the version file is written before the plugin bytes are
            // copied. As a result, a copy that fails later still leaves the new version text
            // behind.
            PluginFiles.cleanOldPlugins(context);
            // The version file holds the build-in version, a separator, and the signature, which
            // becomes an empty string when no constant is set.
            PluginFiles.writeFileText(assetVersion + Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 64) + assetSignature, pluginVersionFile);

            // With no key configured, the asset is copied byte for byte. Otherwise it is streamed
            // through the key loop below.
            if (TextUtils.isEmpty(CustomPkgConstants.getAssetPluginXorKey())) {
                success = PluginFiles.copyStream(am.open(assetsPluginName), pluginFile);
            } else {
                is = am.open(assetsPluginName);
                if (!pluginFile.canWrite()) {
                    pluginFile.setWritable(true);
                }
                fos = new FileOutputStream(pluginFile);
                byte[] XOR_KEY = CustomPkgConstants.getAssetPluginXorKey().getBytes(Charset.forName(StringDecoder.decode(new byte[] {}, 64)));
                int readCount = 0;
                int keyIndex = 0;
                int blockSize = 1024;
                // 文件前64字节不做异或
                int position = 0;
                byte[] buffer = new byte[blockSize];
                // position counts bytes across every 1024-byte read, so the 64-byte untouched
                // prefix holds even when reads are short.
                while ((readCount = is.read(buffer)) > 0) {
                    for (int i = 0; i < readCount; i++) {
                        // keyIndex only advances from byte 64 on, so byte 64 uses key[0]. With a
                        // 3-byte key, byte 66 uses key[2] and byte 67 wraps back to key[0].
                        if (position++ >= 64) {
                            buffer[i] ^= XOR_KEY[(keyIndex++) % XOR_KEY.length];
                        }
                    }
                    fos.write(buffer, 0, readCount);
                }
                success = true;
            }

            if (success) {
                // A copy only counts as a success if the file can also be set read-only where
                // needed.
                success = PluginFiles.setReadOnlyIfNeeded(pluginFile, context);
            }

        } catch (Throwable e) {
            // The failure is logged, then rethrown unchanged to the caller.
            GDTLogger.e(StringDecoder.decode(new byte[] {}, 217), e);
            throw e;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                }
            }
        }
        // This catches the quiet failures: copyStream returning false, or setReadOnlyIfNeeded
        // returning false.
        if (!success) {
            throw new Exception(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 66));
        }

    }

    /**
     * 判断当前进程
     *
     * @return 进程名
     */
    public static synchronized String getProcessName(Context context) {
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }
        String currentProcessName = null;
        if (Build.VERSION.SDK_INT >= 28) {
            currentProcessName = Application.getProcessName();
        } else {
            int pid = android.os.Process.myPid();
            ActivityManager manager = (ActivityManager) context.getSystemService(Base64Decryptor.decodeBase64Decrypt(new byte[] {}, 49));

            List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfoList = manager.getRunningAppProcesses();
            if (runningAppProcessInfoList != null) {
                Iterator<ActivityManager.RunningAppProcessInfo> iterator = runningAppProcessInfoList.iterator();
                // A bad entry is skipped rather than ending the scan.
                while (iterator.hasNext()) {
                    try {
                        ActivityManager.RunningAppProcessInfo processInfo = iterator.next();
                        if (processInfo.pid == pid) {
                            currentProcessName = processInfo.processName;
                            break;
                        }
                    } catch (Exception e) {
                        // ignore
                    }
                }
            }
        }
        // A null or empty result is cached too, but the isEmpty check above means the next call
        // simply looks again.
        processName = currentProcessName;
        return currentProcessName;
    }
}
