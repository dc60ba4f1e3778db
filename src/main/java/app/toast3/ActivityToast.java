/*
 * Variant of ApiException that draws into the hosting Activity's own window instead of a
 * system-level one. It takes the WindowManager from an Activity context and builds layout params
 * with no window type, a fixed wrap-content size and the platform toast animation, while keeping
 * the inherited gravity and offsets.
 */
package app.toast3;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.view.WindowManager;

import androidx.annotation.NonNull;

/**
 * Activity中使用的Toast，通过Activity的WindowManager显示
 */
public class ActivityToast extends ApiException {

    public ActivityToast(@NonNull Context context) {
        super(context);
    }

    @Override
    public WindowManager getWindowManager2() {
        if (context instanceof Activity) {
            return ((Activity) context).getWindowManager();
        } else {
            return null;
        }
    }

    @Override
    public WindowManager.LayoutParams createLayoutParams() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.format = PixelFormat.TRANSLUCENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        // These fixed values mean the width, height and animations fields set on the base class
        // have no effect here.
        params.windowAnimations = android.R.style.Animation_Toast;
        params.gravity = gravity;
        params.x = capacity;
        params.y = surface;
        return params;
    }
}
