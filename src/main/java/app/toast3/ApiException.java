package app.toast3;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Message;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.R;

import app.decode.Base64Decryptor;

public class ApiException implements Logger3, Cloneable {

    public static long lastTime;
    /** Window toasts that found no window to show in. */
    public static int counter;
    public int animations = android.R.style.Animation_Toast;
    public int gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
    public int capacity;
    public int surface;
    public int width = WindowManager.LayoutParams.WRAP_CONTENT;
    public int height = WindowManager.LayoutParams.WRAP_CONTENT;
    public View view;
    public int duration = 2000;
    public boolean showing;
    public long startTime;
    public int visible;
    public Context context;

    public ApiException(@NonNull Context context) {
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
    public void show() {
        if (view == null) {
            view = View.inflate(context, R.layout.ttdp_view_toast, null);
        }
        WindowToastHandler handler = WindowToastHandler.Holder.INSTANCE;
        ApiException toast = copy();
        if (toast != null) {
            boolean busy = handler.queue.size > 0;
            if (toast.startTime <= 0L) {
                toast.startTime = System.currentTimeMillis();
            }
            handler.queue.offer(toast);
            if (busy) {
                ToastQueue queue = handler.queue;
                if (queue.size == 2) {
                    ApiException head = (ApiException) queue.peek();
                    // 新加入的优先级不低于当前显示的，立即结束当前的
                    if (toast.visible >= head.visible) {
                        handler.removeMessages(2);
                        Message msg = handler.obtainMessage(2);
                        msg.obj = head;
                        handler.sendMessage(msg);
                    }
                }
            } else {
                handler.processQueue();
            }
        }
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    public ApiException copy() {
        ApiException toast = null;
        try {
            toast = (ApiException) super.clone();
            toast.context = context;
            toast.view = view;
            toast.duration = duration;
            toast.animations = animations;
            toast.gravity = gravity;
            toast.height = this.height;
            toast.width = this.width;
            toast.capacity = capacity;
            toast.surface = surface;
            toast.visible = visible;
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return toast;
    }

    @Override
    public Logger3 setGravity(int gravity, int xOffset, int yOffset) {
        this.gravity = gravity;
        this.capacity = xOffset;
        this.surface = yOffset;
        return this;
    }

    public WindowManager getWindowManager2() {
        if (context == null) {
            return null;
        }
        return (WindowManager) context
                .getApplicationContext()
                .getSystemService(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 79));
    }

    public boolean isShowing() {
        if (showing && view != null) {
            return view.isShown();
        }
        return false;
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

    public WindowManager.LayoutParams createLayoutParams() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.format = PixelFormat.TRANSLUCENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (Settings.canDrawOverlays(context)) {
                params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                params.type = WindowManager.LayoutParams.TYPE_TOAST;
            }
        } else {
            params.type = WindowManager.LayoutParams.TYPE_TOAST;
        }
        params.height = height;
        params.width = width;
        params.windowAnimations = animations;
        params.gravity = gravity;
        params.x = capacity;
        params.y = surface;
        return params;
    }

    @Override
    public Logger3 setDuration(int duration) {
        this.duration = duration;
        return this;
    }
}
