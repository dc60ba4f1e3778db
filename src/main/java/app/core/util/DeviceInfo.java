/*
 * Caches the display's pixel resolution and density in public static fields, reading the context's
 * display metrics only when a getter finds its cache unset. Both getters share this lazily filled
 * state, so later calls return the stored value whichever context is passed.
 */
package app.core.util;

import android.content.Context;
import android.util.DisplayMetrics;

import app.files.TextBuilders;

/**
 * 长度单位：px
 */
public final class DeviceInfo {
    public static String screenSize = "";
    public static int densityDpi = -1;

    /**
     * 屏幕尺寸
     *
     * @return 由宽和高组成的分辨率
     */
    public static String getScreenSize(Context mContext) {
        // The size is computed only while the cache is null or empty. If either dimension reads as
        // zero, the cache stays empty and the next call tries again.
        if (StringUtils.isEmpty(screenSize)) {
            int widthPixels = 0;
            DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
            if (displayMetrics != null) {
                widthPixels = displayMetrics.widthPixels;
            }
            int heightPixels = 0;
            displayMetrics = mContext.getResources().getDisplayMetrics();
            if (displayMetrics != null) {
                heightPixels = displayMetrics.heightPixels;
            }
            if (widthPixels > 0 && heightPixels > 0) {
                StringBuilder builder = new StringBuilder().append(widthPixels);
                screenSize = TextBuilders.appendIntBuilt(new byte[]{26}, 182, builder, heightPixels);
            }
        }
        return screenSize;
    }

    /**
     * 获取dpi
     */
    public static int getDensityDpi(Context mContext) {
        // -1 marks the dpi as not yet read; once it is set, this method does not read it again.
        if (densityDpi == -1) {
            DisplayMetrics dm2 = mContext.getApplicationContext().getResources().getDisplayMetrics();
            densityDpi = dm2.densityDpi;
        }
        return densityDpi;
    }
}
