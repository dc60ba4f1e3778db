package app.toast3;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.R;

import java.lang.reflect.Field;

/**
 * A toast shown through the system's {@link Toast}: {@link ToastHandler} shows them one at a time, a newer one
 * taking the place of an older one.
 */
public class Options implements Logger3 {

    /** The notification service proxy set into the toasts on Android 8.0/8.1 when notifications are off. */
    public static Object proxy;

    public Context context;
    public View view;
    public Toast toast;
    public int gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
    public int offsetX;
    public int offsetY;
    public int duration = 2000;
    public int animations = android.R.style.Animation_Toast;
    public long startTime;

    public Options(@NonNull Context context) {
        this.context = context;
    }

    @Override
    public Logger3 setView(View view) {
        if (view != null) {
            this.view = view;
        }
        return this;
    }

    @Override
    public Logger3 setText(int id, String text) {
        if (view == null) {
            view = View.inflate(context, R.layout.ttdp_view_toast, null);
        }
        TextView tv = view.findViewById(id);
        if (tv != null) {
            tv.setText(text);
        }
        return this;
    }

    @Override
    public Logger3 setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    @Override
    public Logger3 setGravity(int gravity, int xOffset, int yOffset) {
        this.gravity = gravity;
        this.offsetX = xOffset;
        this.offsetY = yOffset;
        return this;
    }

    @Override
    public void show() {
        if (view == null) {
            view = View.inflate(context, R.layout.ttdp_view_toast, null);
        }
        startTime = System.currentTimeMillis();
        ToastHandler handler = ToastHandler.ToastHandlerHolder.INSTANCE;
        handler.queue.add(this);
        handler.processQueue();
    }

    /** The value of the field [name] of [target], declared in its class or a superclass. */
    public static Object getFieldValue(Object target, String name) throws Exception {
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException ignore) {
            }
        }
        return null;
    }

    /** The toast's own handler, kept from ending the app when the toast's window is already gone. */
    public static final class SafeHandler extends Handler {
        private final Handler impl;

        public SafeHandler(Handler impl) {
            super(impl.getLooper());
            this.impl = impl;
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                impl.handleMessage(msg);
            } catch (RuntimeException ignore) {
            }
        }
    }
}
