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
import app.toast3.DeviceCompat;
import app.toast3.Logger3;
import app.toast3.ApiException;
import app.toast3.Options;
import app.toast3.WindowToastHandler;
import app.toast3.NoOpToast;

public class ToastHelper {

    public static void showCustomToast(Context context, View customView, int gravity, int xOffset, int yOffset, String str, boolean restricted, DPToastType dpToastType) {

        IDPToastController toastController;
        if (!restricted && (toastController = ApiConstants.toastController) != null && toastController.onToast(context, str, dpToastType)) {
            return;
        }

        try {
            Logger3 iToast;
            if (context == null) {
                iToast = new NoOpToast();
            } else {
                if (!NotificationManagerCompat.from(context).areNotificationsEnabled() && Build.VERSION.SDK_INT != 26 && Build.VERSION.SDK_INT != 27 && !DeviceCompat.isCompatibleRom()) {
                    if (context instanceof Activity && ApiException.counter >= 5) {
                        iToast = new ActivityToast(context);
                    } else {
                        iToast = new ApiException(context);
                    }
                } else {
                    iToast = new Options(context);
                }
            }
            iToast.setView(customView)
                    .setText(R.id.ttdp_toast_tip, str)
                    .setDuration(3500)
                    .setGravity(gravity, xOffset, yOffset).show();

        } catch (Throwable th) {
        }
    }

    public static void cancelActivityToasts(Context context) {
        try {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                WindowToastHandler manager = WindowToastHandler.Holder.INSTANCE;
                if (activity != null) {
                    for (ApiException toast : manager.queue) {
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
        showCustomToast(context, null, Gravity.CENTER, 0, 0, toastStr, false, dpToastType);
    }
}
