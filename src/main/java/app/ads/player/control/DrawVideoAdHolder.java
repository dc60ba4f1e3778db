package app.ads.player.control;

import ad.cache.task.AdCacheManager;
import ad.cache.task.AdEventHolder;
import ad.cache.task.AdSlotConfig;
import ad.cache.task.NativeAd;
import ad.event.dispatch.EventDispatcher;
import ad.event.dispatch.EventListener2;
import ad.event.dispatch.TimedRequest;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import app.config.data.Item;
import app.live.data.LiveStatus;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPDrawAdCommLayout;
import com.t.n.StringDecoder;

import java.util.Map;
import java.util.Objects;

/**
 * Draw 视频流中的广告条目持有者。
 * 负责广告加载、视图绑定与回收，使用 FrameLayout 容器承载广告视图，
 * 并通过 DPDrawAdCommLayout 处理交互。
 */
public class DrawVideoAdHolder extends AbstractPlayerHost {

    public DrawAdAdapter.DrawAdCallback clickListener;
    /** 展示类型 */
    public int displayType;
    /** 当前视图在列表中的位置 */
    public int position;
    /** 广告容器 */
    public FrameLayout adFrame;
    /** Draw 视频流参数 */
    public DPWidgetDrawParams drawParams;
    /** 关联的广告数据项 */
    public Item model;
    /** 是否已完成渲染的标志位 */
    public boolean adRendered;
    /** 广告视图实例 */
    public android.view.View adView;
    /** 广告容器视图（父容器） */
    public ViewGroup adContainer;
    /** 广告子视图实例 */
    public android.view.View adChildView;

    public NativeAd adItem;
    /** Draw 广告通用布局 */
    public com.bytedance.sdk.dp.core.view.DPDrawAdCommLayout commLayout;
    /** 广告加载参数 */
    public AdSlotConfig adSlot;

    public DrawVideoAdHolder(int displayType, AdSlotConfig adSlot, DrawAdAdapter.DrawAdCallback clickListener, DPWidgetDrawParams drawParams) {
        this.displayType = displayType;
        this.adSlot = adSlot;
        this.clickListener = clickListener;
        this.drawParams = drawParams;
    }

    public boolean released = false;

    @Override
    public void onRecycle() {
        released = true;
        // 从事件分发器移除监听，避免内存泄漏
        EventDispatcher eventDispatcher = EventDispatcher.getInstance();
        Objects.requireNonNull(eventDispatcher);
        try {
            eventDispatcher.listeners.remove(visibilityListener);
        } catch (Throwable ignored) {
        }
        if (adFrame != null) {
            adFrame.removeAllViews();
        }
        if (adItem != null) {
            adItem.release();
            adItem = null;
        }
        if (commLayout != null) {
            commLayout.oOO0o0oo();
        }
    }

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_item_draw_video_ad;
    }

    /**
     * 事件监听：事件位置与当前条目一致时切换广告容器的可见性。
     */
    public EventListener2 visibilityListener = new EventListener2() {
        @Override
        public void onEvent(TimedRequest event) {
            try {
                if (!(event instanceof LiveStatus)) {
                    return;
                }
                LiveStatus loopEvent = (LiveStatus) event;
                if (position == loopEvent.mode) {
                    adFrame.setVisibility(loopEvent.visible ? android.view.View.INVISIBLE : android.view.View.VISIBLE);
                }
            } catch (Throwable ignored) {
            }
        }
    };

    @Override
    public void rebind(boolean contentBinding, Object data, int position, @NonNull View itemView) {
        this.position = position;
        this.model = data instanceof Item ? (Item) data : null;
        released = false;
        EventDispatcher.getInstance().addListener(visibilityListener);
        this.commLayout.setClickDrawListener(clickListener);
        this.commLayout.oO0o0ooo(DrawFragment.computeBottomOffset(displayType, drawParams.mBottomOffset));
        this.commLayout.oO0oOOO0();
        this.adFrame.setVisibility(View.VISIBLE);
        if (adItem == null) {
            AdEventHolder event = new AdEventHolder();
            event.slotId = model != null ? model.locale : null;
            FeedLoadCallback callback = new FeedLoadCallback(this);
            AdCacheManager.getInstance().loadAd(adSlot, event, callback);
        } else {
            renderAd();
        }
    }

    @Override
    public void bindData(Object data, int position, @NonNull View itemView) {
        this.position = position;
        this.model = data instanceof Item ? (Item) data : null;
        released = false;
        adFrame = itemView.findViewById(R.id.ttdp_draw_item_ad_frame);
        commLayout = itemView.findViewById(R.id.ttdp_draw_item_ad_comm_layout);
    }

    /** 重新挂载广告子视图到容器 */
    @Override
    public void reattachAdView() {
        try {
            if (adContainer != null && adChildView != null) {
                adContainer.removeView(adChildView);
                adContainer.addView(adChildView);
            }
        } catch (Throwable ignored) {
        }
    }

    public final void renderAd() {
        adFrame.removeAllViews();
        adRendered = false;
        NativeAd adItem = this.adItem;
        int position = this.position;
        if (adItem != null) {
            Map<String, Object> extraInfo = adItem.getExtraInfo();
            adItem.setVideoListener(new AdPlayListener(this, position, adItem, extraInfo));
        }
        android.view.View view = this.adItem.getAdView();
        adView = view;
        if (view != null) {
            adFrame.addView(view);
        }
    }

    @Override
    public void download(Activity activity, NativeAd.ErrorListener errorListener) {
        if (adItem != null) {
            adItem.download(activity, errorListener);
        }
    }

    /**
     * 查找并提取广告子视图（从视图树中按类名匹配）。
     * @param root 视图树根节点
     * @return 匹配到的广告子视图，未找到则返回 null
     */
    public final View findAdView(View root) {
        if (!(root instanceof ViewGroup)) return null;
        ViewGroup vg = (ViewGroup) root;
        for (int i = 0; i < vg.getChildCount(); i++) {
            View child = vg.getChildAt(i);
            String className = child.getClass().getSimpleName();
            if (StringDecoder.decode(new byte[0], 182).equals(className)) {
                return child;
            }
            View found = findAdView(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** 从父容器中分离广告子视图 */
    @Override
    public void detachAdChild() {
        try {
            if (adItem == null) return;
            adChildView = findAdView(adView);
            if (adChildView == null) return;
            ViewParent parent = adChildView.getParent();
            if (parent instanceof ViewGroup) {
                adContainer = (ViewGroup) parent;
            }
            if (adContainer != null && adChildView != null) {
                adContainer.removeView(adChildView);
            }
        } catch (Throwable ignored) {
        }
    }
}
