/*
 * Static helpers for text display and app metadata: shortening a string to a display width,
 * formatting large counts and durations, copying to the clipboard, and reading the app's label and
 * version name. App metadata is cached in static fields that loadAppInfo fills from the package
 * manager using the context in AppContextHolder. The synchronized getters load it on first use and
 * try again whenever the cached value is still empty.
 */
package app.util2;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.t.n.PICa;

import java.text.DecimalFormat;

import app.cache.live.AppContextHolder;
import app.decode.Base64Decryptor;
import app.files.TextBuilders;

public class Options {

    /**
     * Each character costs 2 width units if it matches the decoded pattern, otherwise 1. Counting
     * stops at the first character that would go past maxWidth. Example: "abcdef" with maxWidth 4
     * and no matching characters fits 4 characters, so index is 4.
     */
    public static String truncate(String source, int maxWidth) {
        if (TextUtils.isEmpty(source))
            return "";
        int index = 0;
        int width = 0;
        if (!TextUtils.isEmpty(source)) {
            String regex = Base64Decryptor.decodeBase64Decrypt(new byte[]{3, 82, 47, (byte) 202, 3, 69, 6, 15, 4, 96, 47, 15, 66, 76, 56, (byte) 195, (byte) 158, (byte) 209, (byte) 205, 60, 59, 82, 74, 117, 17, 0, 79, 62}, 47);
            for (int i = 0; i < source.length(); i++) {
                // Works on single UTF-16 units, so a surrogate pair is measured as two separate
                // characters.
                if (source.substring(i, i + 1).matches(regex)) {
                    if ((width += 2) <= maxWidth) {
                        index++;
                    } else {
                        break;
                    }
                } else {
                    if (++width <= maxWidth) {
                        index++;
                    } else {
                        break;
                    }
                }
            }
        }
        // 全部字符都放得下时原样返回
        if (index > 0 && index < source.length()) {
            // Keeps the fitting prefix and appends a decoded suffix. Example: the prefix "abcd"
            // plus that suffix.
            return TextBuilders.appendDecoded(new byte[]{7, 25, 2, 82, 32, 68, 3, 84, 18, 96, 101, 102}, 10, new StringBuilder().append(source.substring(0, index)));
        }
        // Also reached when index is 0, as with maxWidth 0 or a first character too wide to fit,
        // so the full string comes back unshortened.
        return source;
    }

    public static synchronized String getAppLabel() {
        if (TextUtils.isEmpty(appLabel)) {
            loadAppInfo();
        }
        return appLabel;
    }

    /**
     * Null until loadAppInfo succeeds; the getters retry the load while it is empty.
     */
    public static String appLabel;

    public static String versionName;

    public static String packageName;

    @SuppressLint("ObsoleteSdkInt")
    public static void copyToClipboard(Context context, String text) {
        // A null context or empty text is ignored silently.
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }

        try {
            // Any failure here, including a null service from the cast, is swallowed by the catch
            // below.
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Base64Decryptor.decodeBase64Decrypt(new byte[]{27, 59, 80, 21, 55, 28, 18, 71, 88, 31, 95, 21, 3, 38, 28, 50}, 108));
            ClipData clipData = ClipData.newPlainText(PICa.oO0oOOO0(new byte[]{29, 126, 45, 64, 77, 93, 16, 89, 32, 64, 87, 93}, 137), text);
            cm.setPrimaryClip(clipData);
        } catch (Throwable ignore) {
            // 剪贴板操作失败时不阻断主流程
        }
    }

    public static String formatCount(int count, int conversion) {
        if (count < 0) {
            count = 0;
        }

        // Negative counts are shown as 0, and counts below 10000 are shown as plain digits.
        if (count < 10000) {
            return String.valueOf(count);
        }

        // Expressed in units of ten thousand. Example: 25000 gives 2.5, which is then formatted
        // with the decoded DecimalFormat pattern.
        float result = (float) (count / 10000.0);
        String repl = PICa.oO0oOOO0(new byte[]{21, 123, 104, 107, (byte) 207, (byte) 148, (byte) 168, 48, 122, 12, 82, 24, 72}, 168);
        DecimalFormat df = new DecimalFormat(PICa.oO0oOOO0(new byte[]{18, 123, 100, 70, 112, 69, 41}, 41));
        // A conversion of 1 or 2 selects one of two decoded suffixes; any other value returns the
        // fixed decoded text in repl and ignores the number.
        if (conversion == 1) {
            repl = TextBuilders.appendDecodedSuffix(new byte[]{3, 24, 0, 81, 51, 83, 1, 66, 95, 127, 118, 66}, 160, new StringBuilder().append(df.format(result)));
        } else if (conversion == 2) {
            repl = TextBuilders.appendDecoded(new byte[]{17, 17, 11, 61, 99, (byte) 209, (byte) 217, 46, 39, 50, 11, (byte) 147, 66, (byte) 231, (byte) 146, 123, 54, 58, 61, (byte) 147, 66, (byte) 248, (byte) 137, 106, 0, 21, 4, (byte) 160, (byte) 168, (byte) 235}, 223, new StringBuilder().append(df.format(result)));
        }

        return repl;
    }

    /**
     * 将秒数拆分为分钟和秒
     *
     * @param time 秒数
     * @return {分钟, 秒}
     */
    @NonNull
    public static long[] splitDuration(long time) {
        long remainingSeconds = time;

        // 计算分钟
        long minutes = remainingSeconds / 60;
        // Example: 125 gives {2, 5}. Java division truncates toward zero, so -65 gives {-1, -5}.
        remainingSeconds %= 60;

        // 计算秒
        long seconds = remainingSeconds;


        return new long[]{minutes, seconds};
    }

    /**
     * Each part is zero-padded to two digits when it is 9 or less. Example: 125 seconds gives
     * "02", a decoded separator, then "05". Minutes above 99 print with three or more digits.
     */
    public static String formatDuration(long duration) {
        long[] time = splitDuration(duration);
        StringBuilder sb = new StringBuilder();
        if (time[0] > 9) {
            sb.append(time[0]).append(Base64Decryptor.decodeBase64Decrypt(new byte[]{42, (byte) 132, 23, 84, 49, 63, 46, (byte) 136, 40, 36, 97, (byte) 211}, 98));
        } else {
            sb.append(0).append(time[0]).append(PICa.oO0oOOO0(new byte[]{42, 121, 38, 89, 12, 55, 45, 104, 44, 24, 51, (byte) 237}, 240));
        }
        if (time[1] > 9) {
            sb.append(time[1]);
        } else {
            sb.append(0).append(time[1]);
        }
        return sb.toString();
    }


    /**
     * Does nothing without a context; on any failure the fields keep their old values, so the
     * getters may return null.
     */
    public static void loadAppInfo() {
        int versionCode = 0;
        if (AppContextHolder.context != null) {
            try {
                String pkg;
                // The package name is read and cached under the class lock; getAppLabel and
                // getVersionName already hold that same lock, and it is reentrant.
                synchronized (Options.class) {
                    if (TextUtils.isEmpty(packageName) && AppContextHolder.context != null) {
                        try {
                            packageName = AppContextHolder.context.getPackageName();
                        } catch (Throwable ignore) {
                            // 获取包名失败时不阻断主流程
                        }
                    }
                    pkg = packageName;
                }
                final PackageManager packageManager = AppContextHolder.context.getPackageManager();
                PackageInfo pInfo = packageManager.getPackageInfo(pkg, 0);
                versionCode = pInfo.versionCode;
                versionName = pInfo.versionName;
                appLabel = pInfo.applicationInfo.loadLabel(packageManager).toString();
            } catch (Throwable ignore) {
                // 获取应用信息失败时不阻断主流程
            }
        }
    }

    /**
     * Loads lazily, like getAppLabel, and returns null when loading fails.
     */
    public static synchronized String getVersionName() {
        if (TextUtils.isEmpty(versionName)) {
            loadAppInfo();
        }
        return versionName;
    }

}
