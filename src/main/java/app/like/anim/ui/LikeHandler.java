package app.like.anim.ui;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.bytedance.sdk.dp.core.view.DPPeriscopeLayout;
import com.bytedance.sdk.dp.core.view.like.DPLikeAnimLayout;

import app.ads.player.control.GuidePopupController;
import app.ads.player.control.LikeAnimCallback;
import app.util2.WeakHandler;

/**
 * 点赞事件处理器
 */
public class LikeHandler implements WeakHandler.MessageListener {
    private static final int MSG_CHECK_TAP = 0x65;
    private static final int MSG_LONG_PRESS = 0x66;
    private static final int MSG_SHOW_SHARE = 0x67;

    public final DPLikeAnimLayout likeLayout;
    public final WeakHandler handler;
    public DPLikeAnimLayout.oO0o0ooo listener;

    public MotionEvent previousEvent;
    public MotionEvent currentEvent;
    public float downX;
    public float downY;
    public int touchSlop;
    public int touchSlopSquare;
    public int doubleTapSlop;
    public int doubleTapSlopSquare;
    public boolean isDoubleTapPending = false;
    public boolean isLongPressed = false;
    public boolean isInTapRegion = false;

    public LikeHandler(Context context, DPLikeAnimLayout layout) {
        likeLayout = layout;
        handler = new WeakHandler(Looper.getMainLooper(), this);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        doubleTapSlop = configuration.getScaledDoubleTapSlop();
        touchSlop = configuration.getScaledTouchSlop() * 3;
        touchSlopSquare = touchSlop * touchSlop;
        doubleTapSlopSquare = doubleTapSlop * doubleTapSlop;
    }


    @Override
    public void onMessage(Message msg) {
        switch (msg.what) {
            case MSG_CHECK_TAP:
                if (listener != null) {
                    LikeAnimCallback callback = (LikeAnimCallback) listener;
                    if (callback.holder.isLoading) {
                        callback.holder.playerView.oOooOOoo();
                        callback.holder.closeIcon.clearAnimation();
                        if (callback.holder.playerView.oO0o0o0O()) {
                            callback.holder.closeIcon.setVisibility(View.GONE);
                            if (callback.holder.itemData.hasLink()) {
                                callback.holder.marqueeView.oO0oOOO0();
                            }
                            callback.holder.musicLayout.oO0oOOO0();
                        } else {
                            callback.holder.closeIcon.setVisibility(View.VISIBLE);
                            // 缩放动画只创建一次
                            if (callback.holder.scaleAnimation == null) {
                                callback.holder.scaleAnimation = new ScaleAnimation(1.5F, 1.0F, 1.5F, 1.0F,
                                        Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                                callback.holder.scaleAnimation.setFillAfter(true);
                                callback.holder.scaleAnimation.setDuration(150L);
                                callback.holder.scaleAnimation.setInterpolator(new AccelerateInterpolator());
                            }
                            callback.holder.closeIcon.startAnimation(callback.holder.scaleAnimation);
                            if (callback.holder.itemData.hasLink()) {
                                callback.holder.marqueeView.oO0o0O0o = 1;
                                callback.holder.marqueeView.postInvalidate();
                            }
                            ObjectAnimator animator = callback.holder.musicLayout.oOooOOoo;
                            if (animator != null) {
                                animator.pause();
                            }
                            DPPeriscopeLayout periscopeLayout = callback.holder.musicLayout.oOO0o0oo;
                            if (periscopeLayout != null) {
                                periscopeLayout.oOOo0oOo.removeCallbacksAndMessages(null);
                                periscopeLayout.oOOo0oOo.removeCallbacks(periscopeLayout.oooo0O);
                                int childCount = periscopeLayout.getChildCount();
                                for (int i = 0; i < childCount; i++) {
                                    periscopeLayout.oO0oOOO0(periscopeLayout.getChildAt(i));
                                }
                            }
                        }
                    }
                }
                handler.removeMessages(MSG_LONG_PRESS);
                break;
            case MSG_LONG_PRESS:
                handler.removeMessages(MSG_LONG_PRESS);
                break;
            case MSG_SHOW_SHARE:
                if (listener != null) {
                    LikeAnimCallback callback = (LikeAnimCallback) listener;
                    ((GuidePopupController) callback.holder.listener).showDialog(callback.view, callback.holder.itemData);
                }
                handler.removeMessages(MSG_LONG_PRESS);
                break;
            default:
        }
    }
}
