package app.ads.player.control;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPDrawAdCommLayout;
import com.text.decoder.StringDecoder;

import ad.cache.task.AdCacheManager;
import ad.cache.task.AdSlotConfig;
import ad.cache.task.NativeAd;
import app.cache.live.AppContextHolder;
import ad.event.dispatch.EventDispatcher;
import ad.event.dispatch.EventListener2;
import ad.event.dispatch.TimedRequest;
import app.live.data.LiveStatus;
import app.util2.DisplayUtil;

import java.util.Map;
import java.util.Objects;

public class DrawVideoAdHolder2 extends AbstractPlayerHost {
    public FrameLayout adFrame;
    public DPDrawAdCommLayout commLayout;
    public Object drawItem;
    public boolean adHidden;
    public View adView;
    public View adChildView;
    public ViewGroup adParent;
    public NativeAd adController;
    public DrawAdAdapter.DrawAdCallback clickListener;
    public int index;
    public int position;

    public EventListener2 eventListener = new EventListener2() {
        @Override
        public void onEvent(TimedRequest event) {
            try {
                if (event instanceof LiveStatus) {
                    LiveStatus latestWindow = (LiveStatus) event;
                    if (position == latestWindow.mode) {
                        if (latestWindow.visible) {
                            adFrame.setVisibility(View.INVISIBLE);
                        } else {
                            adFrame.setVisibility(View.VISIBLE);
                        }
                    }
                }
            } catch (Throwable t) {
            }
        }
    };

    public DPWidgetDrawParams drawParams;
    public AdSlotConfig drawItemData;

    public DrawVideoAdHolder2(int position, AdSlotConfig item,
                              DrawAdAdapter.DrawAdCallback adCallback, DPWidgetDrawParams mParams) {
        this.index = position;
        drawItemData = item;
        clickListener = adCallback;
        drawParams = mParams;
    }

    /**
     * Screen long side in dp minus the given offset, which is clamped to [0, half the long side].
     */
    public static int computeBottomSpace(int offset) {
        if (offset < 0) {
            offset = 0;
        }
        DisplayUtil.updateDisplayMetrics(AppContextHolder.context);
        int bottomSpace = DisplayUtil.pxToDp(DisplayUtil.longSide);
        DisplayUtil.updateDisplayMetrics(AppContextHolder.context);
        return bottomSpace
                - Math.min(offset, DisplayUtil.pxToDp(DisplayUtil.longSide / 2.0F));
    }

    @Override
    public Object getLayoutRes() {
        return R.layout.ttdp_item_draw_video_ad;
    }

    @Override
    public void bindViews(Object data, int position, @NonNull View itemView) {
        this.position = position;
        this.drawItem = data;
        adFrame = itemView.findViewById(R.id.ttdp_draw_item_ad_frame);
        commLayout = itemView.findViewById(R.id.ttdp_draw_item_ad_comm_layout);
    }

    @Override
    public void bindDrawItem(boolean isVisibleToUser, Object data, int position,
                             @NonNull View itemView) {
        this.position = position;
        this.drawItem = data;

        EventDispatcher.getInstance().addListener(eventListener);
        commLayout.setClickDrawListener(clickListener);
        // 更新底部信息偏移量
        commLayout.oO0o0ooo(
                DrawFragment.computeBottomOffset(index, drawParams.mBottomOffset));

        commLayout.oO0oOOO0();

        adFrame.setVisibility(View.VISIBLE);
        adFrame.removeAllViews();

        adHidden = false;
        NativeAd ad = adController;
        if (ad == null) {
            ad = AdCacheManager.getInstance().pollAd(drawItemData);
            if (ad == null) {
                return;
            }
        }
        adController = ad;
        Map<String, Object> params = ad.getExtraInfo();
        ad.setVideoListener(
                new PlayerEventListener(DrawVideoAdHolder2.this, position,
                        adController, params));
        adView = ad.getAdView();
        if (adView != null) {
            adFrame.addView(adView);
        }
    }

    @Override
    public void onPlayStart() {
        try {
            // Re-attach the child view detached in onPlayError
            if (adParent != null && adChildView != null) {
                adParent.removeView(adChildView);
                adParent.addView(adChildView);
            }
        } catch (Throwable t) {
        }
    }

    @Override
    public void onPlayError() {
        if (adController != null) {
            try {
                // Detach the matching child view from its parent
                adChildView = findAdView(adView);
                if (adChildView != null) {
                    ViewParent parent = adChildView.getParent();
                    if (parent instanceof ViewGroup) {
                        adParent = (ViewGroup) parent;
                    }

                    if (adParent != null && adChildView != null) {
                        adParent.removeView(adChildView);
                    }
                }
            } catch (Throwable t) {
            }
        }
    }

    public final View findAdView(View adView) {
        if (adView instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) adView;
            int count = group.getChildCount();
            for (int i = 0; i < count; i++) {
                View child = group.getChildAt(i);
                String childClassName = child.getClass().getSimpleName();
                String targetClassName = StringDecoder.decode(new byte[]{},  85);
                if (targetClassName.equals(childClassName)) {
                    return child;
                }
                View nested = findAdView(child);
                if (nested != null) {
                    return nested;
                }
            }
        }
        return null;
    }

    @Override
    public void onUnbind() {
        EventDispatcher dispatcher = EventDispatcher.getInstance();
        EventListener2 listener = eventListener;
        Objects.requireNonNull(dispatcher);
        try {
            dispatcher.listeners.remove(listener);
        } catch (Throwable t) {
        }

        if (adFrame != null) {
            adFrame.removeAllViews();
        }

        if (adController != null) {
            adController.release();
            adController = null;
        }

        if (commLayout != null) {
            commLayout.oOO0o0oo();
        }
    }

    @Override
    public void onShareRequested(Activity activity, NativeAd.ErrorListener listener) {
        if (adController != null) {
            adController.download(activity, listener);
        }
    }
}
