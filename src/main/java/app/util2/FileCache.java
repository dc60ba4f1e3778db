package app.util2;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import app.decode.Base64Decryptor;
import com.t.n.StringDecoder;

import java.io.File;
import java.io.InputStream;

public final class FileCache {
    public static String cachePath;

    public static void deleteRecursive(File cacheFile) {
        if (cacheFile.exists()) {
            if (cacheFile.isFile()) {
                try {
                    cacheFile.delete();
                } catch (Throwable e) {
                }
            } else {
                File[] childFiles = cacheFile.listFiles();
                if (childFiles != null && childFiles.length > 0) {
                    for (File f : childFiles) {
                        if (f.isDirectory()) {
                            deleteRecursive(f);
                        } else {
                            try {
                                f.delete();
                            } catch (Throwable e) {
                            }
                        }
                    }
                }
                try {
                    cacheFile.delete();
                } catch (Throwable e) {
                }
            }
        }
    }

    public static File getCacheSubDir(Context context, String name) {
        File dir = new File(getCacheRoot(context), name);
        try {
            if (!dir.exists()) {
                dir.mkdirs();
            }
        } catch (Throwable e) {
        }
        return dir;
    }

    public static String getCacheRoot(final Context context) {
        if (!TextUtils.isEmpty(cachePath)) return cachePath;
        if (context == null) return null;
        boolean isSDCardMouted = StringDecoder.decode(new byte[]{108, 87, 108, -39, -34, 8, 49, 55, -22, -16, -39, 9, -103, -66, 62, 85, 68, 107, 34, -125}, 207)
                .equals(Environment.getExternalStorageState());
        File file = null;
        boolean useExternal = isSDCardMouted || !Environment.isExternalStorageRemovable();

        if (useExternal) {
            file = context.getExternalCacheDir();
        }

        if (file == null) {
            file = context.getCacheDir();
        }
        File parentFile = new File(file,
                Base64Decryptor.decodeBase64Decrypt(new byte[]{6, 7, 0, 113, -37, -80, 119, 87, 50, -103, -27, -23, 80, -113, 73, -10}, 108));

        cachePath = parentFile.getAbsolutePath();
        if (!parentFile.exists()) {
            parentFile.mkdirs();
        }
        return cachePath;
    }

    public static byte[] readStream(final InputStream is) {
        if (is == null) return null;
        byte[] bytes = null;
        try {
            bytes = new byte[is.available()];
            is.read(bytes);
        } catch (Throwable t) {
            IoUtils.close(is);
            bytes = null;
        }
        return bytes;
    }
}
