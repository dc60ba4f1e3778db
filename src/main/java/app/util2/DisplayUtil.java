package app.util2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.TouchDelegate;
import android.view.View;

/** The screen's size and density as the content SDK's views use them: sides in px, and dp/px conversions. */
public final class DisplayUtil {
    public static float density = Resources.getSystem().getDisplayMetrics().density;
    public static int screenWidth;
    public static int shortSide;
    public static int longSide;
    public static int screenShortSide;

    /** Reads the display's metrics into the fields above. */
    public static void updateDisplayMetrics(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        density = metrics.density;
        screenWidth = metrics.widthPixels;
        shortSide = Math.min(metrics.widthPixels, metrics.heightPixels);
        longSide = Math.max(metrics.widthPixels, metrics.heightPixels);
        screenShortSide = shortSide;
    }

    public static void ensureScreenSize(Context context) {
        updateDisplayMetrics(context);
    }

    public static void updateScreenSize(Context context) {
        updateDisplayMetrics(context);
    }

    public static void fetchAndStoreDisplayMetrics(Context context) {
        updateDisplayMetrics(context);
    }

    public static int getShortSide(Context context) {
        updateDisplayMetrics(context);
        return shortSide;
    }

    public static int getScreenWidth(Context context) {
        updateDisplayMetrics(context);
        return screenWidth;
    }

    public static int dpToPx(float dp) {
        return (int) (dp * density + 0.5f);
    }

    public static int pxToDp(float px) {
        return (int) (px / density + 0.5f);
    }

    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /** Widens the view's touch area by {@code extra} px on each side, through its parent's touch delegate. */
    public static void expandTouchArea(View view, int extra) {
        View parent = (View) view.getParent();
        if (parent == null) return;
        parent.post(() -> {
            Rect rect = new Rect();
            view.getHitRect(rect);
            rect.inset(-extra, -extra);
            parent.setTouchDelegate(new TouchDelegate(rect, view));
        });
    }
}
