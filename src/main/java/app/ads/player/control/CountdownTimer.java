/*
 * Runs one pausable main-thread timeout of two kinds, message 20 or 21, and reports its expiry to
 * a TimerListener. start posts the delayed message and records when it began and how long it runs;
 * pause removes the pending message, subtracts the elapsed time and remembers the kind; resume
 * reposts that kind with what is left; reset clears everything. All timing uses uptime, so time
 * spent in deep sleep is not counted.
 */
package app.ads.player.control;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.annotation.NonNull;

public class CountdownTimer implements Handler.Callback {
    /**
     * Bound to the main looper with this as callback, so timeouts and listener calls run on the
     * main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), this);
    public long remainingMillis;
    public long startTime;
    /**
     * Kind saved by pause, or 0 when nothing is paused.
     */
    public int pendingType = 0;
    public TimerListener listener;

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        switch (msg.what) {
            case 20:
                handler.removeMessages(20);
                if (listener != null) {
                    listener.onFirstTimeout();
                }
                break;
            case 21:
                handler.removeMessages(21);
                if (listener != null) {
                    listener.onSecondTimeout();
                }
                break;
        }
        return true;
    }

    /**
     * If both kinds are pending, only 20 is paused. Example: start(l, 1, 5000) at uptime 1000,
     * pause at 3000 leaves 3000 ms with pendingType 20.
     */
    public void pause() {
        if (handler.hasMessages(20)) {
            handler.removeMessages(20);
            pendingType = 20;
            remainingMillis -= (SystemClock.uptimeMillis() - startTime);
        } else if (handler.hasMessages(21)) {
            handler.removeMessages(21);
            pendingType = 21;
            remainingMillis -= (SystemClock.uptimeMillis() - startTime);
        }
    }

    /**
     * Type 1 posts 20 and type 2 posts 21; any other type records times but posts nothing. Earlier
     * messages are not cleared.
     */
    public void start(TimerListener listener, int type, int timeout) {
        this.listener = listener;
        startTime = SystemClock.uptimeMillis();
        remainingMillis = timeout;
        if (type == 1) {
            handler.sendEmptyMessageDelayed(20, timeout);
        } else if (type == 2) {
            handler.sendEmptyMessageDelayed(21, timeout);
        }
    }

    public void reset() {
        pendingType = 0;
        startTime = 0;
        remainingMillis = 0;
        handler.removeCallbacksAndMessages(null);
    }

    public void resume() {
        startTime = SystemClock.uptimeMillis();
        // An overrun remaining time is clamped to 0, so the message fires at once.
        long timeout = remainingMillis < 0 ? 0 : remainingMillis;
        if (pendingType == 21) handler.sendEmptyMessageDelayed(21, timeout);
        else if (pendingType == 20) handler.sendEmptyMessageDelayed(20, timeout);
        // Cleared so a second resume posts nothing.
        pendingType = 0;
    }

    public interface TimerListener {
        void onFirstTimeout();
        void onSecondTimeout();
    }

}
