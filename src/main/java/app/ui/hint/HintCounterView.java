/*
 * Shows a tap counter over a target view, using a bubble and a like animation laid out as children
 * of this FrameLayout at the target's centre. handleTapEvent passes each touch to handleTouch and
 * the gesture detector. On ACTION_UP it either starts a new count or, within changeInterval of the
 * last tap, adds to it. A long press starts a tick through the weak handler that adds one tap
 * every 100 ms until touchReleased is set by dispatchTouchEvent or handleTouch. A scroll listener,
 * registered only while attached, hides the bubble when the target drifts from the stored offset.
 */
package app.ui.hint;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Message;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.t.n.StringDecoder;

import app.decode.Base64Decryptor;
import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2;
import app.util2.WeakHandler;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 生成触摸视图的悬浮气泡动画
 *
 */
public class HintCounterView extends FrameLayout implements WeakHandler.MessageListener {

    // 资源管理器
    public PlayerEventSource resourceHolder;
    // 视图实现悬浮气泡功能
    public BubbleView bubbleView;

    // 实现点赞动画
    public LikeView likeView;

    // 处理消息
    public WeakHandler messageHandler;

    // 被监听的视图
    public WeakReference<View> targetRef;
    // 监听视图的位置变化
    public ViewTreeObserver.OnScrollChangedListener scrollListener;
    // 触摸手势检测
    public final GestureDetector gestureDetector;

    // 记录上次点击时间
    public long lastTapTime = 0;
    // 连击的时间间隔
    public long changeInterval = 500;
    // 点赞动画的时长
    public long duration = 550;
    // 目标视图位置变化的阈值
    public static int scrollThreshold = 20;
    // 点击次数
    public int tapCount = 0;
    // 目标视图中心相对本视图的位置
    public int offsetX, offsetY;
    // 定时消息的标识
    public int tickMessage = 1;

    // 触摸结束
    public boolean touchReleased = false, longPressing = false;

    // 是否支持震动反馈
    public boolean hapticEnabled = false;

    public HintCounterView(@NonNull Context context) {
        this(context,null);
    }


    public HintCounterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public HintCounterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 监听视图位置变化
        scrollListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // 目标视图信息
                final View targetView = targetRef != null ? targetRef.get() : null;
                // A missing target or a cleared weak reference leaves nothing to compare, so the
                // bubble is left as is.
                if (targetView != null) {
                    Rect target = new Rect();
                    targetView.getGlobalVisibleRect(target);

                    Rect own = new Rect();
                    HintCounterView.this.getGlobalVisibleRect(own);

                    int targetX = target.centerX(), targetY = target.centerY();
                    int viewX = targetX - own.left, viewY = targetY - own.top;
                    // offsetX/offsetY hold the target centre recorded by the last
                    // updateBubblePosition; with offset (100, 200), threshold 16 and a new centre
                    // at (100, 220), the 20 px drift exceeds 16 and the bubble is reset, its
                    // animators cancelled and it is hidden.
                    if (Math.abs(viewX - offsetX) > scrollThreshold || Math.abs(viewY - offsetY) > scrollThreshold) {
                        bubbleView.reset();
                        bubbleView.scaleAnimator.cancel();
                        bubbleView.fadeAnimator.cancel();
                        if (bubbleView.getVisibility() == View.VISIBLE) {
                            bubbleView.setVisibility(INVISIBLE);
                        }
                    }
                }
            }
        };

        // 手势监听
        gestureDetector = new GestureDetector(new GestureDetector.SimpleOnGestureListener() {
            // 长按事件
            @Override
            public void onLongPress(MotionEvent event) {
                // Any pending tick is removed first, so only one tick chain runs during a long
                // press.
                longPressing = true;
                // 移除定时消息
                messageHandler.removeMessages(tickMessage);
                // 设置目标视图
                setTargetView(targetRef.get());
                // 更新气泡位置
                updateBubblePosition();
                ActivityHost.get().setState(4);
                // Starts the tick chain handled in onMessage after 10 ms.
                messageHandler.sendEmptyMessageDelayed(tickMessage,10);
            }
        });

        // One resource holder is shared by the bubble and the like view.
        resourceHolder = new PlayerEventSource();

        // 初始化气泡
        bubbleView = new BubbleView(context);
        bubbleView.setMultiResourceManager(resourceHolder);

        // 点赞动画
        likeView = new LikeView(context);
        likeView.setDuration(duration);
        likeView.setLikeResourceManager(resourceHolder);

        // 添加气泡和点赞动画视图
        LayoutParams likeParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The like view is added before the bubble, so FrameLayout draws the bubble on top of it.
        this.addView(likeView, likeParams);

        LayoutParams bubbleParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        this.addView(bubbleView, bubbleParams);

        // Messages sent through this handler arrive in onMessage.
        messageHandler = new WeakHandler(this);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        // scrollThreshold is static, so each new instance overwrites it for every instance; a
        // touch slop of 8 px gives 16.
        scrollThreshold = configuration.getScaledTouchSlop() * 2;
        // 检查是否支持震动反馈
        ApiException control = ActivityHost.get().capacity;
        // Haptics stay off when no capacity object is set.
        hapticEnabled = control != null && control.isHapticEnabled();
        // 连击的时间间隔
        ApiException intervalControl = ActivityHost.get().capacity;
        long eventSpace = intervalControl != null ? intervalControl.getChangeInterval() : 0;
        // Only a positive interval replaces the 500 ms default.
        if (eventSpace > 0) {
            changeInterval = eventSpace;
        }
    }

    @Override
    public void onMessage(Message message) {
        // Only tick messages are handled; other what values are ignored.
        if (message.what != tickMessage) {
            return;
        }
        // 点击次数加1
        final View targetView = targetRef != null ? targetRef.get() : null;
        if (targetView != null) {
            // Each tick adds one tap, and recordTap refreshes lastTapTime and the displayed
            // number.
            tapCount++;
            recordTap(targetView);

            // Once the touch is released the tick is not rescheduled, so the chain stops here
            // after reporting onTapFinished.
            if (touchReleased) {
                Logger2.log(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 230), String.valueOf(tapCount));
                Bundle bundle = new Bundle();
                bundle.putInt(StringDecoder.decode(new byte[]{}, 43), tapCount);
                ApiException controller = ActivityHost.get().capacity;
                if (controller != null) {
                    controller.onTapFinished();
                }
            } else {
                // While the finger is still down the next tick follows in 100 ms, so holding for
                // one second adds about ten taps.
                messageHandler.sendEmptyMessageDelayed(tickMessage, 100);
                JSONObject map = new JSONObject();
                try {
                    map.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 103), touchReleased);
                    map.put(StringDecoder.decode(new byte[]{}, 164), System.currentTimeMillis());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 设置连击的时间间隔
     *
     * @param intervalMillis 时间（毫秒）
     */
    public void setChangeInterval(long intervalMillis) {
        // Zero or negative values are ignored, keeping the current interval.
        if (intervalMillis > 0) {
            this.changeInterval = intervalMillis;
        }
    }

    /**
     * 设置点赞动画的显示时长
     *
     * @param durationMillis 时间（毫秒）
     */
    public void setDuration(long durationMillis) {
        // Zero or negative values are ignored; a valid duration is also forwarded to the like
        // view.
        if (durationMillis > 0) {
            this.duration = durationMillis;
            if (likeView != null) {
                likeView.setDuration(durationMillis);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // 长按时消费移动事件
        if (longPressing && event.getAction() == MotionEvent.ACTION_MOVE) {
            // During a long press, move events are swallowed so the drag does not reach other
            // handlers.
            return true;
        }
        // 长按结束
        if (longPressing && (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)) {
            // UP or CANCEL ends the long press and sets touchReleased, so the next tick in
            // onMessage stops the chain.
            longPressing = false;
            touchReleased = true;
            JSONObject map = new JSONObject();
            try {
                map.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 134), touchReleased);
                map.put(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 231), System.currentTimeMillis());
                map.put(StringDecoder.decode(new byte[]{}, 19), event.getAction());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // super is never called, so child views never receive touches through this path, and the
        // event is reported as unhandled.
        return false;
    }

    /**
     * 设置被触摸监听的视图
     *
     * @param view 视图
     */
    public final void setTargetView(View view) {
        View snapshotView = targetRef != null ? targetRef.get() : null;
        targetRef = new WeakReference<>(view);
        // A different view, including the first one set, restarts the count; comparison is by
        // reference.
        if (snapshotView != view) {
            lastTapTime = 0;
            tapCount = 0;
        }
    }

    /**
     * 更新触摸监听的视图相对{@link  HintCounterView} 的位置信息
     */
    public final void updateBubblePosition() {
        View targetView = targetRef != null ? targetRef.get() : null;
        if (targetView == null) {
            return;
        }
        // 获取视图的全局坐标
        Rect target = new Rect();
        targetView.getGlobalVisibleRect(target);

        Rect own = new Rect();
        this.getGlobalVisibleRect(own);

        // Target centre in this view's coordinates, stored for the scroll listener and the like
        // view.
        int x = target.centerX() - own.left, y = target.centerY() - own.top;
        offsetY = y;
        offsetX = x;
        int areaAdX = Math.max(0, x);

        // 更新气泡的位置信息
        BubbleView bubbleView = this.bubbleView;
        int total = this.tapCount;
        int width = bubbleView.bubbleWidth;
        // When the bubble has a visible helper, its width is recomputed from the current tapCount.
        if (bubbleView.visible != null) {
            float computed = bubbleView.visible.computeWidth(bubbleView.getContext(), 0, 0, total);
            width = (int) computed;
            bubbleView.bubbleWidth = width;
        }
        int height = bubbleView.getExpectedHeight();

        int measuredWidth = this.getMeasuredWidth() - width / 2;
        // If half the bubble width is not smaller than this view's width, the limit falls back to
        // the left bound.
        int rightLimit = measuredWidth > 0 ? measuredWidth : areaAdX;

        // 水平坐标调整
        int clampX = Math.max(areaAdX, x);
        // x ends as min(rightLimit, max(0, x)); with width 1080 and bubble width 200 the limit is
        // 980, so a centre at 1050 becomes 980 and one at -30 becomes 0.
        x = Math.min(rightLimit, clampX);
        int topLimit = Math.max(0, y);
        int measuredHeight = this.getMeasuredHeight() - height / 2;
        int boundedY = measuredHeight > 0 ? measuredHeight : topLimit;
        int clampY = Math.max(topLimit, y);
        // y is clamped the same way using half the bubble height.
        y = Math.min(boundedY, clampY);
        // 判断新的坐标与老坐标是否有差异
        boolean moved = (bubbleView.posX != x || bubbleView.posY != y);
        bubbleView.moved = moved;
        // 更新最新的位置信息
        bubbleView.posX = x;
        bubbleView.posY = y;
        if (moved) {
            // A hidden bubble is moved so its centre sits on (x, y), with its left edge no less
            // than leftLimit; a visible one is hidden instead.
            if (bubbleView.getVisibility() != VISIBLE) {
                // 移动气泡位置
                x = Math.max(bubbleView.leftLimit, x - bubbleView.getExpectedWidth() / 2);
                bubbleView.setTranslationX(x);
                y = y - bubbleView.getExpectedHeight() / 2;
                bubbleView.setTranslationY(y);
            } else {
                bubbleView.setVisibility(INVISIBLE);
            }
            // 重置气泡
            bubbleView.reset();
        }
        // 更新点赞动画
        LikeView likeView = this.likeView;
        // The like view is centred on the unclamped target centre.
        likeView.centerX = offsetX;
        likeView.centerY = offsetY;
        int right = likeView.diameter / 2;
        if ((offsetX >= right || offsetY <= likeView.radius)
                && (offsetX >= right || offsetY >= likeView.height - likeView.radius) && offsetX > right) {
            int tempOffset = likeView.radius;
        }
    }

    /**
     * 处理触摸事件
     *
     * @param targetView 目标触摸事件
     * @param velocity   是否允许连击
     * @param event      事件
     * @return 是否处理触摸事件
     */
    public boolean handleTapEvent(final View targetView, boolean velocity, final MotionEvent event) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // Both measured sizes must be positive, meaning this view has been laid out.
        if (width > 0 && height > 0) {
            setTargetView(targetView);
            final View validView = targetRef != null ? targetRef.get() : null;
            if (validView == null) {
                // A cleared weak reference means there is no target to count on.
                return false;
            }
            // 触摸事件处理
            boolean consumed = handleTouch(targetView, event);
            boolean handled = false;
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // 抬起手势
                long now = System.currentTimeMillis();
                if (velocity) {
                    // With interval 500 and the last tap at 1000 ms, an up at 1600 (gap 600)
                    // restarts the count, while one at 1300 (gap 300) continues it; while
                    // lastTapTime is 0 the gap is always large, so this branch is taken.
                    if (now - lastTapTime > changeInterval) {
                        // 重新开始连击
                        tapCount = 0;
                        lastTapTime = 0;
                        updateBubblePosition();
                    } else {
                        boolean triggered = false;
                        ApiException apiException = ActivityHost.get().capacity;
                        if (apiException != null) {
                            // If the capacity object does not report handling the combo tap, state
                            // 3 is set instead.
                            triggered = apiException.handleComboTap();
                        }
                        if (!triggered) {
                            ActivityHost.get().setState(3);
                        }
                        // Only this branch counts a combo tap, and it is the only case where
                        // handled becomes true on ACTION_UP.
                        tapCount++;
                        updateBubblePosition();
                        recordTap(targetView);
                        handled = true;
                    }
                } else {
                    ActivityHost.get().setState(3);
                    // A plain tap starts the count at 1 and stamps lastTapTime, so a following
                    // combo tap within changeInterval continues from it.
                    tapCount = 1;
                    lastTapTime = now;
                    updateBubblePosition();
                    if (hapticEnabled) {
                        targetView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                    }
                    likeView.setNumber(tapCount);
                }
                // onTapFinished is reported on every ACTION_UP that reaches this point, whichever
                // branch ran.
                ApiException apiException = ActivityHost.get().capacity;
                if (apiException != null) {
                    apiException.onTapFinished();
                }
            } else {
                // For other actions handleTouch returns true only on ACTION_CANCEL, so down and
                // move events return false.
                handled = consumed;
            }
            return handled;
        } else {
            final ViewTreeObserver treeObserver = getViewTreeObserver();
            treeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    treeObserver.removeOnGlobalLayoutListener(this);
                }
            });
            // Before layout the target is still recorded and the touch still reaches the gesture
            // detector, so a long press can begin, but false is always returned.
            setTargetView(targetView);
            handleTouch(targetView, event);
            return false;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The scroll listener is registered on attach and removed on detach, so it only runs while
        // the view is in a window.
        getViewTreeObserver().addOnScrollChangedListener(scrollListener);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
    }

    /**
     * 记录触摸次数
     */
    public final void recordTap(final View view) {
        // Used for both combo taps and long-press ticks.
        if (hapticEnabled) {
            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY,
                    HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
        }
        // 更新最新的时间
        lastTapTime = System.currentTimeMillis();
        likeView.setNumber(tapCount);

    }

    /**
     * 触摸事件监听
     *
     * @param view  触摸视图
     * @param event 触摸事件
     * @return 是否处理事件
     */
    public final boolean handleTouch(final View view, final MotionEvent event) {
        WeakReference<View> valid = targetRef;
        // An event for a view other than the current target ends any long press, marks the touch
        // released and returns false.
        if (valid == null || valid.get() != view) {
            touchReleased = true;
            longPressing = false;
            return false;
        }
        // Only UP and CANCEL count as a release.
        boolean release = event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL;
        touchReleased = release;
        // The detector may call onLongPress here, which sets longPressing and starts the tick
        // chain.
        gestureDetector.onTouchEvent(event);
        if (touchReleased) {
            longPressing = false;
        }
        // True only for UP and CANCEL events on the current target.
        return touchReleased;

    }
}
