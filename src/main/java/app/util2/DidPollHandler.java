package app.util2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.applog.AppLog;

/** Polls applog for the device id once a second (message 60) and tells its listener whether one came, at most 10 times. */
public final class DidPollHandler {
    public static volatile DidPollHandler instance;

    public interface Listener {
        void onPoll(boolean success);
    }

    public int interval;
    public Listener listener;
    public final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        if (msg.what != 60) return false;
        boolean found = !TextUtils.isEmpty(AppLog.getDid());
        if (found || ++interval >= 10) {
            if (listener != null) listener.onPoll(found);
        } else {
            DidPollHandler.this.handler.sendEmptyMessageDelayed(60, 1000L);
        }
        return true;
    });
}
