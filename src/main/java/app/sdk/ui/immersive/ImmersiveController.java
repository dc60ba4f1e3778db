/*
 * Hides the system bars of the activity behind a view, on the main thread. A message with code 100
 * reaches onMessage through the WeakHandler, optionally carrying a View in obj. findActivity
 * resolves the Activity, and ImmersiveUtils then receives its window and decor view along with the
 * hide-navigation flag. Errors are swallowed, so a failed attempt leaves the window unchanged.
 */
package app.sdk.ui.immersive;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.Window;

import app.util2.WeakHandler;

public class ImmersiveController implements WeakHandler.MessageListener {

    /**
     * The only message code onMessage acts on. Any other code is ignored.
     */
    private static final int MSG_APPLY_FLAGS = 100;

    public Context context;
    public WeakHandler handler;

    @SuppressWarnings("FieldCanBeLocal")
    public boolean isActive = false;
    @SuppressWarnings("FieldCanBeLocal")
    public boolean isScheduled;
    public int retryCount = 0;

    public int targetMode = -1;

    public ImmersiveController(Context context) {
        this.context = context;
        // Main looper, so window and decor view changes happen on the UI thread.
        handler = new WeakHandler(Looper.getMainLooper(), this);
    }

    @Override
    public void onMessage(Message message) {
        if (message.what == MSG_APPLY_FLAGS) {
            try {
                View target = null;
                // If obj is not a View, target stays null and findActivity relies on context
                // alone.
                if (message.obj instanceof View) {
                    target = (View) message.obj;
                }
                Activity activity = findActivity(target);
                if (activity != null) {
                    final Window window = activity.getWindow();
                    if (window != null) {
                        View decorView = window.getDecorView();
                        // The hide-navigation flag is added to the immersive-sticky and fullscreen
                        // flags set by the helper.
                        ImmersiveUtils.applyImmersiveFlags(window, decorView, View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    }
                }

            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Tries four sources in order: the view's context, then context, then the base context of the
     * view's ContextWrapper, then the base context of context's wrapper. For example, a view under
     * a theme wrapper around an Activity, with an Application as context, resolves through the
     * third step. Returns null when none is an Activity.
     */
    public final Activity findActivity(View targetView) {
        Activity activityFromView = null;
        Activity activityFromMContext = null;
        Activity activityFromContext = null;

        if (targetView != null && targetView.getContext() instanceof Activity) {
            activityFromView = (Activity) targetView.getContext();
        }

        if (activityFromView == null && context instanceof Activity) {
            activityFromMContext = (Activity) context;
        }

        if (activityFromMContext == null && targetView != null && targetView.getContext() instanceof ContextWrapper) {
            ContextWrapper contextWrapper = (ContextWrapper) targetView.getContext();
            // Only one level of wrapping is removed. An Activity nested two wrappers deep is not
            // found.
            if (contextWrapper.getBaseContext() != null && contextWrapper.getBaseContext() instanceof Activity) {
                activityFromContext = (Activity) contextWrapper.getBaseContext();
            }
        }

        if (activityFromContext == null && context instanceof ContextWrapper) {
            ContextWrapper contextWrapper = (ContextWrapper) context;
            if (contextWrapper.getBaseContext() != null && contextWrapper.getBaseContext() instanceof Activity) {
                activityFromContext = (Activity) contextWrapper.getBaseContext();
            }
        }

        // Picks the first non-null result in the order tried above.
        return activityFromView != null ? activityFromView : activityFromMContext != null ? activityFromMContext : activityFromContext;

    }
}
