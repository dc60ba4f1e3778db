package app.util2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.icu.text.CompactDecimalFormat;

import java.util.Locale;

import app.cache.live.AppContextHolder;

/** The content SDK's text and app helpers: counts, durations, shortened names, the app's label and version, the clipboard. */
public final class AppUtil {

    /** A count in the locale's short form (12345 -> "12K"), with at most {@code decimals} fraction digits. */
    public static String formatCount(long count, int decimals) {
        CompactDecimalFormat format = CompactDecimalFormat.getInstance(Locale.getDefault(), CompactDecimalFormat.CompactStyle.SHORT);
        format.setMaximumFractionDigits(decimals);
        return format.format(count);
    }

    /** Seconds as m:ss (h:mm:ss from an hour on). */
    public static String formatDuration(long seconds) {
        long h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s) : String.format(Locale.US, "%02d:%02d", m, s);
    }

    /** The text cut to {@code max} characters, an ellipsis marking the cut. */
    public static String truncate(String text, int max) {
        if (text == null) return "";
        return text.length() <= max ? text : text.substring(0, max) + "…";
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
    }

    public static String getVersionName() {
        Context context = AppContextHolder.context;
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return "";
        }
    }

    public static String getAppLabel() {
        Context context = AppContextHolder.context;
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }
}
