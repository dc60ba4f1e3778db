/*
 * Screen and view helpers: pixel and dp conversion, screen size queries, resizing a view through
 * its parent's layout params, and notch detection. hasNotch chains several checks (the display
 * cutout, a system integer property read by reflection, a class-based check, a package feature
 * check and a flag-based reflective call) and stops at the first that reports true. Each
 * reflective check swallows its failure and yields false or 0, so on devices lacking those classes
 * detection falls through to the next check. getUsableHeightDp ties these together: it sets
 * immersive mode, takes the real screen height and subtracts a system dimension when a notch is
 * found.
 */
package app.sdk.internal.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.decode.Base64Decryptor;
import com.t.n.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class DisplayUtils {
    /**
     * Passed as the int argument of the reflective call in hasNotchByFlag.
     */
    public static final int FLAG_32 = 32;
    public static final int FLAG_8 = 8;

    public static void removeFromParent(View view) {
        View v = view;
        // A null view, or a view whose parent is missing or not a ViewGroup, is left as it is.
        if (v != null) {
            ViewParent viewParent = v.getParent();
            if (viewParent instanceof ViewGroup) {
                ViewGroup parent = (ViewGroup) viewParent;
                parent.removeView(v);
            }
        }
    }

    public static int getScreenHeight(Context context) {
        Object systemService = context.getSystemService(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 0));
        Display display = ((WindowManager) systemService).getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        // getRealMetrics gives the full display size including system bar areas, unlike
        // getAppScreenHeight, which reads resource metrics.
        display.getRealMetrics(dm);
        return dm.heightPixels;
    }

    public static boolean hasNotchByFlag(Context context) {
        // Any Throwable, such as a missing class or method or a null result failing to unbox,
        // makes this return false.
        try {
            Class<?> cls = context.getClassLoader().loadClass(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 232));
            Method call = cls.getMethod(StringDecoder.decode(new byte[]{}, 226), Integer.TYPE);
            Object[] arrayOfObject = new Object[]{FLAG_32};
            // The Class object is passed as the receiver; for a static method the receiver is
            // ignored.
            return (Boolean) call.invoke(cls, arrayOfObject);
        } catch (Throwable none) {
            return false;
        }

    }

    public static boolean hasDisplayCutout(Activity activity) {
        // API 28
        boolean ret = false;
        // getDisplayCutout exists only from API 28, so older devices get false here and rely on
        // the later checks in hasNotch; insets are also null before the decor view is attached.
        if (Build.VERSION.SDK_INT >= 28) {
            try {
                WindowInsets windowInsets = activity.getWindow().getDecorView().getRootWindowInsets();
                ret = windowInsets != null && windowInsets.getDisplayCutout() != null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return ret;
    }

    public static int getToolbarHeightPx(Context context) {
        float toolBarHeight = getAppScreenHeight(context);
        // Adds the app height from resource metrics to the looked-up system dimension: 2200 px
        // plus a 66 px dimension gives 2266.
        return (int) (toolBarHeight + getSystemDimensionPx(context));
    }

    public static float getWidthDp(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // Divides pixel width by density, using 1 when density is zero or below, then adds 0.5:
        // 1080 px at density 2.75 gives about 393.2.
        return (float) (context.getResources().getDisplayMetrics().widthPixels / (density <= 0.0F ? 1.0F : density)) + 0.5f;
    }

    public static int dpToPx(Context context, float dp) {
        // Adds 0.5 before truncating so the result rounds to the nearest pixel: 10 dp at density
        // 2.75 is 27.5 + 0.5, giving 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    public static int getHeight16x9(Context context, int width) {
        int widthPx = dpToPx(context, width);
        // Dividing before multiplying drops the remainder of widthPx / 16: 320 dp at density 2 is
        // 640 px, 640 / 16 = 40, and 40 × 9 = 360.
        return widthPx / 16 * 9;
    }

    public static int getSystemIntProperty(String property, Activity activity) {
        // Returns 0 without any reflection when hasVendorClass fails, and hasNotch counts only a
        // value of 1 as a notch.
        if (!hasVendorClass()) {
            return 0;
        }
        int ret = 0;
        try {
            String className = StringDecoder.decode(new byte[]{}, 173);
            Class<?> cls = activity.getClassLoader().loadClass(className);
            Class[] paramTypes = new Class[]{String.class, Integer.TYPE};
            String methodName = StringDecoder.decode(new byte[]{}, 54);
            Method method = cls.getMethod(methodName, paramTypes);
            String key = new String(property);
            // Calls a static (String, int) method with 0 as the default; each caught exception is
            // printed and leaves ret at 0.
            ret = (Integer) method.invoke(cls, new Object[]{key, new Integer(0)});
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }

        return ret;
    }

    public static float getSystemDimensionPx(Context context) {
        float result = 0;
        String name = StringDecoder.decode(new byte[]{}, 57);
        String defType = StringDecoder.decode(new byte[]{}, 215);
        String defPackage = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 159);
        int resourceId = context.getApplicationContext().getResources().getIdentifier(name, defType, defPackage);
        // getIdentifier returns 0 when no such resource exists, so the result stays 0 and callers
        // add or subtract nothing.
        if (resourceId > 0) {
            result = context.getApplicationContext().getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static boolean hasNotch(Activity activity) {
        // Checks run cheapest-first and each later one runs only while no earlier check has
        // reported a notch.
        boolean hasNotch = hasDisplayCutout(activity);
        if (!hasNotch) {
            String property = StringDecoder.decode(new byte[]{}, 37);
            int propertyValue = getSystemIntProperty(property, activity);
            if (propertyValue == 1) {
                hasNotch = true;
            }
        }

        if (!hasNotch) {
            hasNotch = hasNotchByClass(activity);
        }

        if (!hasNotch) {
            hasNotch = hasSystemFeatureFlag(activity);
        }

        if (!hasNotch) {
            hasNotch = hasNotchByFlag(activity);
        }

        return hasNotch;
    }

    public static boolean hasNotchByClass(Context context) {
        try {
            String className = StringDecoder.decode(new byte[]{}, 166);
            Class<?> cls = context.getClassLoader().loadClass(className);
            String methodName = StringDecoder.decode(new byte[]{}, 219);
            Method method = cls.getMethod(methodName);
            Object[] noArgs = new Object[]{};
            return (Boolean) method.invoke(cls, noArgs);
        } catch (Throwable ignore) {
            return false;
        }
    }

    public static int getAppScreenHeight(Context context) {
        DisplayMetrics dm = context.getApplicationContext().getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    public static int getAppScreenWidth(Context context) {
        DisplayMetrics dm = context.getApplicationContext().getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static boolean hasSystemFeatureFlag(Context context) {
        // The decoded name goes through resolveFeatureName before the PackageManager lookup.
        String feature = resolveFeatureName(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 27));
        PackageManager packageManager = context.getPackageManager();
        return packageManager.hasSystemFeature(feature);
    }

    public static int[] getRealScreenSize(Context context) {
        // Filled as {width, height} in real pixels; a null context returns {0, 0}.
        int[] ret = new int[]{0, 0};
        if (context == null) {
            return ret;
        }
        WindowManager wm = (WindowManager) context.getSystemService(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 119));
        Display display = wm.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getRealMetrics(displayMetrics);
        ret[0] = displayMetrics.widthPixels;
        ret[1] = displayMetrics.heightPixels;
        return ret;
    }

    // Replaces a marker in the name depending on which variant it contains; empty if neither.
    public static String resolveFeatureName(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        String result = "";
        String firstReplacement = StringDecoder.decode(new byte[]{}, 26);
        String secondReplacement = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 186);
        // The first marker test wins, so a name containing both markers gets the first
        // replacement.
        if (name.contains(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 213))) {
            result = name.replace(StringDecoder.decode(new byte[]{}, 84), firstReplacement);
        } else if (name.contains(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 240))) {
            result = name.replace(StringDecoder.decode(new byte[]{}, 84), secondReplacement);
        }
        return result;
    }

    public static int pxToDp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // A density of zero or below falls back to 1 so the division is safe: 100 px at density
        // 2.75 is 36.36 + 0.5, truncated to 36.
        final float f = scale <= 0.0f ? 1.0f : scale;
        return (int) (pxValue / f + 0.5F);
    }

    public static float getUsableHeightDp(Activity activity) {
        // Switches the window to immersive layout before measuring, so calling this changes the
        // activity's UI state as a side effect.
        DisplayUtils.setImmersiveMode(activity);
        int screenHeight = getScreenHeight(activity);
        boolean hasNotch = DisplayUtils.hasNotch(activity);
        // The system dimension is subtracted only when a notch is found: 2400 px minus 80 px gives
        // 2320 px, which at density 2.75 becomes 844 dp.
        if (hasNotch) {
            int dimensionPx = (int) DisplayUtils.getSystemDimensionPx(activity);
            screenHeight -= dimensionPx;
        }
        return pxToDp(activity, screenHeight);
    }

    public static void setImmersiveMode(Activity activity) {
        // A null activity does nothing, and any failure is printed rather than thrown.
        if (activity == null) {
            return;
        }
        try {
            // The layout flags let content extend under the status and navigation bars, while
            // IMMERSIVE with HIDE_NAVIGATION keeps the navigation bar hidden until the user
            // swipes.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_IMMERSIVE
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean hasVendorClass() {
        // Class.forName loads and initialises the class on success; any Exception is treated as
        // the class being absent.
        try {
            String classString = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 58);
            Class.forName(classString);
            return true;
        } catch (Exception ignore) {
            return false;
        }
    }

    static public void setViewSize(View viewInstance, int width, int height) {
        ViewGroup.LayoutParams lp;
        // Only FrameLayout, RelativeLayout and LinearLayout parents are handled, by resizing the
        // existing params in place; any other parent leaves the view unchanged, and viewInstance
        // must not be null.
        if (viewInstance.getParent() instanceof FrameLayout) {
            lp = viewInstance.getLayoutParams();
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) lp;
            layoutParams.width = width;
            layoutParams.height = height;
            viewInstance.setLayoutParams(layoutParams);
            viewInstance.requestLayout();
        } else if (viewInstance.getParent() instanceof RelativeLayout) {
            lp = viewInstance.getLayoutParams();
            RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) lp;
            relativeLayoutParams.width = width;
            relativeLayoutParams.height = height;
            viewInstance.setLayoutParams(relativeLayoutParams);
            viewInstance.requestLayout();
        } else {
            if (viewInstance.getParent() instanceof LinearLayout) {
                lp = viewInstance.getLayoutParams();
                LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) lp;
                ll.width = width;
                ll.height = height;
                viewInstance.setLayoutParams(ll);
                viewInstance.requestLayout();
            }
        }
    }
}
