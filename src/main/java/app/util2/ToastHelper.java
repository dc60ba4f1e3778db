/*
 * Shows short text toasts and cancels activity-bound ones. Unless the call is restricted, a
 * registered IDPToastController is offered the toast first and may consume it. Otherwise a toast
 * implementation is chosen from the context and notification state, given the view, text, a 3500
 * ms duration and gravity, then shown. All failures are swallowed.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;

import app.cache.live.ApiConstants;

import com.bytedance.sdk.dp.DPToastType;
import com.bytedance.sdk.dp.IDPToastController;
import com.bytedance.sdk.dp.R;

import app.toast3.ActivityToast;
import app.toast3.BaseToast;
import app.toast3.DeviceCompat;
import app.toast3.IToast;
import app.toast3.NoOpToast;
import app.sdk.content.core.base.toast.SystemToast;
import app.sdk.content.core.base.toast.ToastManager;

public class ToastHelper {

    /**
     * Restricted calls skip the external controller and always use the built-in toasts.
     */
    public static void showCustomToast(Context context, View customView, int gravity, int xOffset, int yOffset, String str, boolean restricted, DPToastType dpToastType) {

        IDPToastController toastController;
        // A controller that returns true has shown the toast itself, so nothing more is done.
        if (!restricted && (toastController = ApiConstants.apiToastController) != null && toastController.onToast(context, str, dpToastType)) {
            return;
        }

        try {
            IToast iToast;
            if (context == null) {
                iToast = new NoOpToast();
            } else {
                // When notifications are blocked, outside API 26 and 27, and on a ROM not reported
                // as compatible, a custom toast is used instead of SystemToast.
                if (!NotificationManagerCompat.from(context).areNotificationsEnabled() && Build.VERSION.SDK_INT != 26 && Build.VERSION.SDK_INT != 27 && !DeviceCompat.isCompatibleRom()) {
                    // Only an Activity context can use ActivityToast, and only once
                    // BaseToast.counter has reached 5.
                    if (context instanceof Activity && BaseToast.counter >= 5) {
                        iToast = new ActivityToast(context);
                    } else {
                        iToast = new BaseToast(context);
                    }
                } else {
                    iToast = new SystemToast(context);
                }
            }
            // The text goes into the view with id ttdp_toast_tip inside the toast layout.
            iToast.setView(customView)
                    .setText(R.id.ttdp_toast_tip, str)
                    .setDuration(3500)
                    .setGravity(gravity, xOffset, yOffset).show();

        } catch (Throwable th) {
        }
    }

    /**
     * Only ActivityToast entries tied to this exact Activity instance are cancelled; other
     * contexts do nothing.
     */
    public static void cancelActivityToasts(Context context) {
        try {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                int mode = ToastManager.mode;
                ToastManager manager = ToastManager.Holder.INSTANCE;
                if (activity != null) {
                    for (BaseToast toast : manager.toasts) {
                        if (toast instanceof ActivityToast && toast.context == activity) {
                            manager.cancel(toast);
                        }
                    }
                }
            }
        } catch (Throwable th) {
        }
    }

    public static void showToast(Context context, String toastStr, DPToastType dpToastType) {
        // Centered, with no offset or custom view, and open to the external controller.
        showCustomToast(context, null, Gravity.CENTER, 0, 0, toastStr, false, dpToastType);
    }
}
