package app.video;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * The draw page's video preloading: its engine holds preloads back while the pager scrolls (message 11) and lets
 * them go when it rests (message 12); each message carries the reason.
 */
public class PreloadController {
    public static volatile PreloadController instance;
    public final Context context;
    public final Engine engine = new Engine();

    public PreloadController(Context context) {
        this.context = context;
    }

    public static PreloadController getInstance(Context context) {
        if (instance == null) {
            synchronized (PreloadController.class) {
                if (instance == null) {
                    instance = new PreloadController(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public static class Engine implements Handler.Callback {
        public final Handler handler = new Handler(Looper.getMainLooper(), this);
        public boolean paused;
        public Object reason;

        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 11) {
                paused = true;
            } else if (msg.what == 12) {
                paused = false;
            } else {
                return false;
            }
            reason = msg.obj;
            return true;
        }
    }
}
