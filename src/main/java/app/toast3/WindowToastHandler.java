package app.toast3;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.WindowManager;

/**
 * Shows the window toasts ({@link ApiException}) one at a time, in {@link ToastOrderComparator}'s order:
 * the head of {@link #queue} is added to its window, and message 2 removes the toast in its obj.
 */
public class WindowToastHandler extends Handler {

    public final ToastQueue queue = new ToastQueue(new ToastOrderComparator(this));

    private WindowToastHandler() {
        super(Looper.getMainLooper());
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 2) {
            hide((ApiException) msg.obj);
            processQueue();
        }
    }

    public void processQueue() {
        ApiException toast = queue.peek();
        if (toast == null || toast.showing) {
            return;
        }
        WindowManager windowManager = toast.getWindowManager2();
        try {
            windowManager.addView(toast.view, toast.createLayoutParams());
            toast.showing = true;
        } catch (Throwable e) {
            // no window for this toast (no overlay permission, no activity): counted, and the next one goes on
            ApiException.counter++;
            queue.remove(toast);
            processQueue();
            return;
        }
        Message msg = obtainMessage(2);
        msg.obj = toast;
        sendMessageDelayed(msg, toast.duration);
    }

    public void cancel(ApiException toast) {
        removeMessages(2, toast);
        hide(toast);
        processQueue();
    }

    private void hide(ApiException toast) {
        queue.remove(toast);
        if (toast.showing) {
            toast.showing = false;
            try {
                toast.getWindowManager2().removeViewImmediate(toast.view);
            } catch (Throwable ignore) {
            }
        }
    }

    public static class Holder {
        public static final WindowToastHandler INSTANCE = new WindowToastHandler();
    }
}
