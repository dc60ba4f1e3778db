// Stand-in for the content-feed SDK's core (com.bytedance.sdk.dp.core.view.like), which no registry serves:
// a plain frame layout over the like animation's hearts; oO0o0ooo keeps the image views free for reuse.
// Its touches go to its tap handler (LikeHandler): a single tap, once no second tap follows, and a long press.
package com.bytedance.sdk.dp.core.view.like;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import app.like.anim.ui.LikeHandler;

public class DPLikeAnimLayout extends FrameLayout {
    /** The tap handler's messages: a single tap, a press, a long press. */
    private static final int TAP = 0x65;
    private static final int PRESS = 0x66;
    private static final int LONG_PRESS = 0x67;

    public final List<ImageView> oO0o0ooo = new ArrayList<>();
    public final LikeHandler likeHandler;

    public DPLikeAnimLayout(Context context) {
        this(context, null);
    }

    public DPLikeAnimLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        likeHandler = new LikeHandler(context, this);
    }

    /** The layout's tap listener, which its owner hands in. */
    public oO0o0ooo listener;

    /** The layout's tap listener. */
    public interface oO0o0ooo {
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        LikeHandler h = likeHandler;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                h.listener = listener;
                float px = h.previousEvent == null ? 0 : ev.getX() - h.previousEvent.getX();
                float py = h.previousEvent == null ? 0 : ev.getY() - h.previousEvent.getY();
                h.isDoubleTapPending = h.handler.hasMessages(TAP) && px * px + py * py < h.doubleTapSlopSquare;
                h.handler.removeMessages(TAP);
                h.downX = ev.getX();
                h.downY = ev.getY();
                h.currentEvent = MotionEvent.obtain(ev);
                h.isInTapRegion = true;
                h.handler.sendEmptyMessageDelayed(PRESS, ViewConfiguration.getTapTimeout());
                h.handler.sendEmptyMessageDelayed(LONG_PRESS,
                        ViewConfiguration.getTapTimeout() + ViewConfiguration.getLongPressTimeout());
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - h.downX;
                float dy = ev.getY() - h.downY;
                if (h.isInTapRegion && dx * dx + dy * dy > h.touchSlopSquare) {
                    h.isInTapRegion = false;
                    h.handler.removeMessages(PRESS);
                    h.handler.removeMessages(LONG_PRESS);
                }
                return true;
            case MotionEvent.ACTION_UP:
                h.isLongPressed = h.isInTapRegion && !h.handler.hasMessages(LONG_PRESS);
                h.handler.removeMessages(PRESS);
                h.handler.removeMessages(LONG_PRESS);
                if (h.isInTapRegion && !h.isLongPressed && !h.isDoubleTapPending) {
                    h.handler.sendEmptyMessageDelayed(TAP, ViewConfiguration.getDoubleTapTimeout());
                }
                h.previousEvent = h.currentEvent;
                return true;
            case MotionEvent.ACTION_CANCEL:
                h.handler.removeCallbacksAndMessages(null);
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
