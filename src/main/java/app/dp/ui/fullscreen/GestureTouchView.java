/*
 * Turns touch gestures into play events for the player. The constructor builds a GestureDetector
 * around gestureListener and installs a GestureTouchListener given this view as the touch
 * listener. Down, long press, confirmed single tap and double tap each post a PlayEvent with its
 * own type as message 111 on playMessageHandler's handler, while the other gesture callbacks only
 * log a warning. The PlayerEventListener callbacks are left empty and getView returns the view
 * itself.
 */
package app.dp.ui.fullscreen;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.t.n.StringDecoder;

import app.decode.Base64Decryptor;
import app.dp.ui.PlayerEventListener;
import app.util2.Logger2;
import video.event.PlayEvent;
import video.event.VideoEvent;

public class GestureTouchView extends BaseTouchView implements PlayerEventListener {

    /**
     * Each callback first logs a warning through Logger2; the boolean callbacks that return false
     * post no event.
     */
    public GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            Logger2.logWarn(Base64Decryptor.decode(new byte[]{}, 226), Base64Decryptor.decode(new byte[]{}, 255), null);
            VideoEvent event = new PlayEvent();
            // Type 14 is sent for a double tap, routed as message 111 like the other gestures.
            event.type = 14;
            playMessageHandler.handler.sendMessage(playMessageHandler.handler.obtainMessage(111, event));
            return true;
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent e) {
            Logger2.logWarn(Base64Decryptor.decode(new byte[]{}, 183), StringDecoder.decode(new byte[]{}, 220), null);
            // Returns false because onDoubleTap has already posted the event for this gesture.
            return false;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            Logger2.logWarn(StringDecoder.decode(new byte[]{}, 47), Base64Decryptor.decode(new byte[]{}, 118), null);
            VideoEvent event = new PlayEvent();
            // Type 11 is posted on every touch down, before the detector knows whether it becomes
            // a tap, long press or double tap.
            event.type = 11;
            playMessageHandler.handler.sendMessage(playMessageHandler.handler.obtainMessage(111, event));
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            Logger2.logWarn(Base64Decryptor.decode(new byte[]{}, 86), Base64Decryptor.decode(new byte[]{}, 167), null);
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            Logger2.logWarn(StringDecoder.decode(new byte[]{}, 78), Base64Decryptor.decode(new byte[]{}, 113), null);
            VideoEvent event = new PlayEvent();
            // Type 12 is posted once the press is held long enough for the detector to report a
            // long press.
            event.type = 12;
            playMessageHandler.handler.sendMessage(playMessageHandler.handler.obtainMessage(111, event));
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            Logger2.logWarn(Base64Decryptor.decode(new byte[]{}, 138), Base64Decryptor.decode(new byte[]{}, 59), null);
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {
            Logger2.logWarn(Base64Decryptor.decode(new byte[]{}, 103), Base64Decryptor.decode(new byte[]{}, 4), null);
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            Logger2.logWarn(StringDecoder.decode(new byte[]{}, 226), Base64Decryptor.decode(new byte[]{}, 132), null);
            VideoEvent event = new PlayEvent();
            // Type 13 arrives only after the detector rules out a double tap, so a double tap
            // yields 14 without a preceding 13.
            event.type = 13;
            playMessageHandler.handler.sendMessage(playMessageHandler.handler.obtainMessage(111, event));
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            Logger2.logWarn(Base64Decryptor.decode(new byte[]{}, 165), Base64Decryptor.decode(new byte[]{}, 110), null);
            // Posts nothing; single taps are reported through onSingleTapConfirmed instead.
            return false;
        }

    };

    /**
     * Created in the constructor from gestureListener; it only sees the events passed to it.
     */
    public GestureDetector gestureDetector;

    public GestureTouchView(@NonNull Context context) {
        super(context);
        gestureDetector = new GestureDetector(context, gestureListener);
        // Touch handling is delegated to a GestureTouchListener that receives this view.
        setOnTouchListener(new GestureTouchListener(this));
    }

    /**
     * Player state callbacks do nothing here; this view only sends events and ignores what the
     * player reports.
     */
    @Override
    public void onPlayStart() {

    }

    @Override
    public void onSizeChanged(int width, int height) {

    }

    @Override
    public void onProgress(long progress) {

    }

    @Override
    public void onPlayEnd() {

    }

    @Override
    public void onBufferUpdate(int percent, int status) {

    }

    @Override
    public void onPlayPause() {

    }

    @Override
    public View getView() {
        // The view serves as its own UI for the listener interface.
        return this;
    }

    @Override
    public void onMessage(VideoEvent event) {

    }

    @Override
    public void logEvent(int level, String msg, Throwable throwable) {

    }
}
