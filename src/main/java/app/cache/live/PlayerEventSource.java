/*
 * Gives two SpCache accessors with decoded names and removes leftover preference files.
 * cleanStaleFiles finds a subdirectory of the app data directory, keeps files whose lower-cased
 * name contains a decoded marker, and hands each to clearPrefsFile. Every failure is swallowed, so
 * cleanup is best effort and never throws.
 */
package app.cache.live;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.t.n.StringDecoder;

import java.io.File;

import app.decode.Base64Decryptor;
import app.util2.FileCache;
import app.util2.SpCache;

/**
 * 清理残留的SharedPreferences文件
 */
public class PlayerEventSource {

    public static SpCache getPrimarySettings() {
        return SpCache.getInstance(StringDecoder.decode(new byte[]{}, 174), Context.MODE_PRIVATE);
    }

    /**
     * 删除指定SharedPreferences名称的残留
     */
    public static void clearPrefsFile(Context context, File xmlFile) {
        if (context != null) {
            try {
                // The name is the file name with the decoded text removed; replace drops every
                // occurrence, not only a trailing one.
                String prefsName = xmlFile.getName().replace(StringDecoder.decode(new byte[]{}, 20), "");
                // API 24 and later delete in one call; older levels empty the preferences with an
                // applied edit, then delete the file directly.
                if (Build.VERSION.SDK_INT >= 24) {
                    context.deleteSharedPreferences(prefsName);
                } else {
                    SharedPreferences sp = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
                    sp.edit().clear().apply();
                    FileCache.deleteRecursive(xmlFile);
                }
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * 清理目录下名称匹配的SharedPreferences文件
     */
    public static void cleanStaleFiles() {
        try {
            File shaDir;
            // If the static context is unset, the resulting NullPointerException is caught and
            // nothing is cleaned.
            Context context = AppHolder.appContext;
            if (Build.VERSION.SDK_INT >= 24) {
                // Android 7.0 及以上：数据目录下的子目录
                shaDir = new File(context.getDataDir(), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 203));
            } else {
                // Android 7.0 以下：由数据库路径向上两级得到数据目录
                File dbFile = context.getDatabasePath(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 133));
                // Two parent steps climb from the database file past its folder to the data
                // directory.
                shaDir = new File(dbFile.getParentFile().getParentFile(), StringDecoder.decode(new byte[]{}, 117));
            }
            File[] fileArray = shaDir.listFiles();
            // listFiles gives null for a missing or unreadable directory; that case and an empty
            // one skip the loop.
            if (fileArray != null && fileArray.length > 0) {
                for (File file : fileArray) {
                    // A per-file catch keeps one failing file from stopping the rest.
                    try {
                        String fileName = file.getName().toLowerCase();
                        if (fileName.contains(Base64Decryptor.decodeBase64Decrypt(new byte[]{100, 65, 82, 49, 72, 72, 56, 61, 10}, 162)) && file.exists() && file.isFile()) {
                            clearPrefsFile(context, file);
                        }
                    } catch (Throwable ignored) {
                    }
                }
            }
        } catch (Throwable ignored) {
        }
    }

    public static SpCache getSecondarySettings() {
        return SpCache.getInstance(StringDecoder.decode(new byte[]{}, 34), Context.MODE_PRIVATE);
    }

}
