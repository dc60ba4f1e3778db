/*
 * Puts a window into sticky immersive fullscreen. applyImmersiveFlags removes the window's
 * FLAG_FULLSCREEN layout flag. It then sets the given view's system UI visibility to
 * immersive-sticky plus fullscreen plus any extra flags.
 */
package app.sdk.ui.immersive;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class ImmersiveUtils {

    /**
     * True only when attributes exist and the FLAG_FULLSCREEN bit is set.
     */
    public static boolean isFullscreen(Window window) {
        return window.getAttributes() != null && (window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static void applyImmersiveFlags(Window window, View targetView, int systemuiVisibility) {
        if (targetView == null) {
            return;
        }

        // The window flag is removed whenever present, so fullscreen then comes from the view
        // flags below.
        if (ImmersiveUtils.isFullscreen(window)) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        int targetFlags = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN;

        // Zero adds nothing. Passing SYSTEM_UI_FLAG_HIDE_NAVIGATION yields all three bits.
        if (systemuiVisibility != 0) {
            targetFlags |= systemuiVisibility;
        }

        int curFlags = targetView.getSystemUiVisibility();
        // The new value replaces the view's existing flags instead of merging with them. The set
        // is skipped when the value is already equal.
        if (curFlags != targetFlags) {
            targetView.setSystemUiVisibility(targetFlags);
        }
    }
}
