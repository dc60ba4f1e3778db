/*
 * Queues records describing system Toasts and shows them one at a time on a singleton Handler
 * reached through ToastHandlerHolder.INSTANCE. processQueue() picks the record to display,
 * showToast() builds and shows a platform Toast from it and schedules message 2 after its
 * duration, and handleMessage() on that message removes and cancels the record before processing
 * the queue again. Before showing, reflection adjusts the Toast: its inner handler is wrapped
 * below API 26, a proxied service is installed on API 26 and 27 when notifications are off, and
 * the record's window animations are applied.
 */
package app.toast3;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;

import com.t.n.StringDecoder;

import app.decode.Base64Decryptor;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.LinkedList;

/**
 * 系统 Toast 的显示队列管理
 */
public class ToastHandler extends Handler {

    public static final int IDLE;

    static {
        IDLE = 0;
    }

    /**
     * The head is the displayed or next-to-display record; records leave through message 2 or when
     * processQueue discards them.
     */
    public final LinkedList<Options> queue;

    private ToastHandler() {
        queue = new LinkedList<>();
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg == null) {
            return;
        }
        if (msg.what == 2) {
            Options record = (Options) msg.obj;
            // Removal comes before processQueue() so the ended record is not picked again.
            queue.remove(record);
            if (record.toast != null) {
                record.toast.cancel();
                record.toast = null;
            }
            processQueue();
        }
    }

    public final void showToast(@NonNull Options record) {
        if (record.context != null && record.view != null) {
            record.toast = new Toast(record.context);
            record.toast.setView(record.view);
            record.toast.setGravity(record.gravity, record.offsetX, record.offsetY);
            // Only exactly 3500 ms maps to LENGTH_LONG; any other duration uses LENGTH_SHORT,
            // though the removal message below still waits the full record.duration.
            if (record.duration == 3500) {
                record.toast.setDuration(Toast.LENGTH_LONG);
            } else {
                record.toast.setDuration(Toast.LENGTH_SHORT);
            }
            // 替换内部 Handler
            Toast toast = record.toast;
            // Reflection failures are swallowed so the toast still shows with its default
            // internals.
            if (toast != null && Build.VERSION.SDK_INT < 26) {
                try {
                    Field innerField = Toast.class
                            .getDeclaredField(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 160));
                    innerField.setAccessible(true);
                    Field handlerField = innerField.getType()
                            .getDeclaredField(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 39));
                    handlerField.setAccessible(true);
                    Object inner = innerField.get(toast);
                    Handler handler = (Handler) handlerField.get(inner);
                    handlerField.set(inner, new Options.SafeHandler(handler));
                } catch (Throwable e) {
                }
            }
            // 通知被关闭时在 8.0/8.1 上用代理替换服务
            Toast shownToast = record.toast;
            Context context = record.context;
            // Skipped on devices that DeviceCompat flags.
            if (shownToast != null && !NotificationManagerCompat.from(context).areNotificationsEnabled()
                    && !DeviceCompat.isCompatibleRom()) {
                int sdk = Build.VERSION.SDK_INT;
                // Options.proxy is static, so once a proxy is installed no later toast installs
                // another; resetting it to null on failure lets the next toast retry.
                if ((sdk == 26 || sdk == 27) && Options.proxy == null) {
                    try {
                        Method getter = Toast.class
                                .getDeclaredMethod(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 147));
                        getter.setAccessible(true);
                        Object target = getter.invoke(null);
                        Class<?> proxyInterface = Class.forName(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 93));
                        Options.proxy = Proxy.newProxyInstance(shownToast.getClass().getClassLoader(),
                                new Class[]{proxyInterface}, new AppHolder(target));
                        Field proxyField = Toast.class
                                .getDeclaredField(StringDecoder.decodeString(new byte[]{}, 4));
                        proxyField.setAccessible(true);
                        proxyField.set(shownToast, Options.proxy);
                    } catch (Throwable e) {
                        Options.proxy = null;
                    }
                }
            }
            // 设置窗口动画
            Toast animatedToast = record.toast;
            int animations = record.animations;
            try {
                Object inner = Options.getFieldValue(animatedToast, StringDecoder.decodeString(new byte[]{}, 102));
                if (inner != null) {
                    Object params = Options.getFieldValue(inner, StringDecoder.decodeString(new byte[]{}, 86));
                    if (params instanceof WindowManager.LayoutParams) {
                        ((WindowManager.LayoutParams) params).windowAnimations = animations;
                    }
                }
            } catch (Throwable e) {
            }
            // Shown only when the record has both a context and a view.
            record.toast.show();
        }
        // Scheduled even when nothing was shown, so a record lacking a context or view is still
        // dequeued after its duration instead of blocking the queue.
        removeMessages(2);
        Message message = obtainMessage(2);
        message.obj = record;
        sendMessageDelayed(message, record.duration);
    }

    public final void processQueue() {
        if (queue.isEmpty()) {
            return;
        }
        Options record = queue.peek();
        if (record == null) {
            queue.poll();
            processQueue();
        } else {
            // Only the head and the record behind it are compared. Example: head startTime 100 and
            // next 200, so the head is dropped and processing restarts with the 200 record; with
            // next 50 the head at 100 is shown.
            if (queue.size() > 1) {
                long startTime = queue.get(1).startTime;
                if (startTime >= record.startTime) {
                    queue.remove(record);
                    processQueue();
                } else {
                    showToast(record);
                }
            } else {
                showToast(record);
            }
        }
    }

    public static class ToastHandlerHolder {
        public static final ToastHandler INSTANCE = new ToastHandler();
    }
}
