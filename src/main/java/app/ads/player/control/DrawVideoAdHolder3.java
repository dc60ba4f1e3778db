package app.ads.player.control;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPDrawAdCommLayout;
import com.bytedance.sdk.dp.core.vod.DPPlayerView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ad.cache.task.AdCacheManager;
import ad.cache.task.AdEventHolder;
import ad.cache.task.AdSlotConfig;
import ad.cache.task.NativeAd;
import ad.cache.task.PageTracker;
import app.config.data.Item;

/**
 * The draw page's native ad holder: the page draws the ad's cards (small card, big card, button) over the ad's
 * video and reports its play to the ad listener of its slot. Its listeners read and set its fields.
 */
public class DrawVideoAdHolder3 extends AbstractPlayerHost {
    public final int displayType;
    /** The ad slot, which the page tracker reports by. */
    public final AdSlotConfig dataSourceTag;
    public final DrawAdAdapter.DrawAdCallback drawCallback;
    public final DPWidgetDrawParams drawParams;
    public Object adModel;
    public NativeAd nativeAd;
    public boolean released;

    public View itemView;
    public FrameLayout clickTarget;
    public DPPlayerView playerView;
    public ImageView playIcon;
    public View cardView;
    public View smallCardLayout;
    public View bigCardLayout;
    public View btnLayout;
    public View expandedLayout;
    public TextView titleView;
    public TextView descView;
    public TextView buttonView;
    public TextView marqueeText;
    public ImageView musicAvatar;
    public DPDrawAdCommLayout commLayout;
    public ScaleAnimation scaleAnimation;

    public int loadCount;
    public int createdCount;
    /** The ad's cards are bound and a tap on the video is handled. */
    public boolean overlayEnabled;
    /** A tap on the paused video goes to the ad's own frame. */
    public boolean useFrameClick;
    public boolean adReady;
    public boolean playing;
    public boolean shown;
    public boolean loaded;
    public boolean showPending;
    public boolean marqueeExpanded;
    public boolean marqueeCollapsed;

    public DrawVideoAdHolder3(int displayType, AdSlotConfig adSlot, DrawAdAdapter.DrawAdCallback callback,
                              DPWidgetDrawParams drawParams) {
        this.displayType = displayType;
        this.dataSourceTag = adSlot;
        this.drawCallback = callback;
        this.drawParams = drawParams;
    }

    @Override
    public Object getLayoutRes() {
        return R.layout.ttdp_item_draw_native_ad;
    }

    @Override
    public void bindViews(Object data, int position, View itemView) {
        this.itemView = itemView;
        clickTarget = itemView.findViewById(R.id.ttdp_draw_item_ad_frame);
        playerView = itemView.findViewById(R.id.ttdp_draw_item_ad_player);
        playIcon = itemView.findViewById(R.id.ttdp_draw_item_video_ad_play);
        cardView = itemView.findViewById(R.id.ttdp_draw_item_video_ad_over_layout);
        smallCardLayout = itemView.findViewById(R.id.ttdp_draw_item_video_ad_small_card_layout);
        bigCardLayout = itemView.findViewById(R.id.ttdp_draw_item_video_ad_big_card_layout);
        btnLayout = itemView.findViewById(R.id.ttdp_draw_item_video_ad_btn_layout);
        expandedLayout = itemView.findViewById(R.id.ttdp_draw_item_video_ad_content);
        titleView = itemView.findViewById(R.id.ttdp_draw_item_video_ad_title);
        descView = itemView.findViewById(R.id.ttdp_draw_item_video_ad_desc);
        buttonView = itemView.findViewById(R.id.ttdp_draw_item_video_ad_btn);
        marqueeText = itemView.findViewById(R.id.ttdp_draw_item_ad_music_name);
        musicAvatar = itemView.findViewById(R.id.ttdp_draw_item_ad_avatar);
        commLayout = itemView.findViewById(R.id.ttdp_draw_item_ad_comm_layout);
    }

    @Override
    public void bindDrawItem(boolean isVisibleToUser, Object data, int position, View itemView) {
        this.position = position;
        this.adModel = data;
        released = false;
        commLayout.setClickDrawListener(drawCallback);
        commLayout.oO0oOOO0();
        if (nativeAd != null) {
            loadAdAt(position);
        } else if (dataSourceTag != null) {
            AdEventHolder event = new AdEventHolder();
            event.listener = data instanceof Item ? (Item) data : null;
            AdCacheManager.getInstance().loadAd(dataSourceTag, event, new PageLoadCallback(this, position));
        }
    }

    /** The loaded ad goes on the page at that place. */
    public void loadAdAt(int position) {
        bindVideoView(false, nativeAd, position);
    }

    /** Puts the ad's view, cards and listeners on the page; a replay binds them again after the ad ended. */
    public void bindVideoView(boolean replay, NativeAd ad, int position) {
        this.position = position;
        nativeAd = ad;
        clickTarget.removeAllViews();
        View adView = ad.getAdView();
        if (adView != null) {
            clickTarget.addView(adView);
        }
        overlayEnabled = true;
        adReady = true;
        useFrameClick = checkAdValid(ad);
        ad.setLifecycleListener(replay ? new PlayerStateCallback(this) : new AdStateCallback(this));
        ad.setProgressListener(replay ? new DrawAdVideoListener(this, position) : new LiveAdListener(this, position));
        List<View> clickViews = Arrays.asList(btnLayout, bigCardLayout);
        ad.registerViews((ViewGroup) itemView, clickViews, clickViews, new AdEventForwarder(this));
        playerView.setOnClickListener(new VideoOverlayClickListener(this, ad));
        playIcon.setOnClickListener(new ControlVisibilityToggle(this, ad));
        smallCardLayout.setOnClickListener(new MarqueeCollapseListener(this));
        bigCardLayout.setOnClickListener(new MarqueeExpandListener(this));
        cardView.setOnClickListener(new ItemClickListener2(this, ad, position));
        showCardLayout(ad);
    }

    /** A video ad reports its play through its video; another reports its start when shown. */
    public boolean checkAdValid(NativeAd ad) {
        return ad != null && ad.getVideoDuration() > 0;
    }

    /** The small card shows the ad's title, text and button. */
    public void showCardLayout(NativeAd ad) {
        titleView.setText(ad.getTitle());
        descView.setText(ad.getDescription());
        buttonView.setText(ad.getButtonText());
        marqueeText.setText(ad.getSource());
        smallCardLayout.setVisibility(View.VISIBLE);
        btnLayout.setVisibility(View.VISIBLE);
    }

    public void hideCards() {
        smallCardLayout.setVisibility(View.GONE);
        bigCardLayout.setVisibility(View.GONE);
        expandedLayout.setVisibility(View.GONE);
        btnLayout.setVisibility(View.GONE);
    }

    public void resetFlags() {
        shown = false;
        marqueeExpanded = false;
        marqueeCollapsed = false;
    }

    /** The ad's app icon turns in the music avatar while its video plays. */
    public void bindMusicAvatar(NativeAd ad) {
        musicAvatar.setImageBitmap(ad.getIcon());
    }

    public void resetMusic() {
        musicAvatar.setImageDrawable(null);
    }

    /** Once half the video has played, the small card grows into the big card. */
    public static void updateCardByProgress(DrawVideoAdHolder3 holder, long progress, long total) {
        if (holder.marqueeCollapsed || holder.marqueeExpanded || total <= 0 || progress * 2 < total) {
            return;
        }
        holder.marqueeCollapsed = true;
        holder.bigCardLayout.setVisibility(View.VISIBLE);
        holder.smallCardLayout.setVisibility(View.GONE);
    }

    /** The ad listener of the holder's slot, if the host gave one. */
    public IDPAdListener getAdListener() {
        if (AdCacheManager.getInstance().listeners == null || dataSourceTag == null) {
            return null;
        }
        return AdCacheManager.getInstance().listeners.get(dataSourceTag.width);
    }

    /** What the ad listener hears with each call: the ad's own extra information. */
    public Map<String, Object> getTrackParams() {
        Map<String, Object> params = new HashMap<>();
        if (nativeAd != null && nativeAd.getExtraInfo() != null) {
            params.putAll(nativeAd.getExtraInfo());
        }
        return params;
    }

    public static void reportPlayStart(DrawVideoAdHolder3 holder) {
        PageTracker.getInstance().reportPageResume(holder.dataSourceTag);
        IDPAdListener listener = holder.getAdListener();
        if (listener != null) {
            listener.onDPAdPlayStart(holder.getTrackParams());
        }
    }

    public void reportPlayPause() {
        PageTracker.getInstance().reportPageScroll(dataSourceTag);
        IDPAdListener listener = getAdListener();
        if (listener != null) {
            listener.onDPAdPlayPause(getTrackParams());
        }
    }

    public static void reportPlayContinue(DrawVideoAdHolder3 holder) {
        PageTracker.getInstance().reportPageStart(holder.dataSourceTag);
        IDPAdListener listener = holder.getAdListener();
        if (listener != null) {
            listener.onDPAdPlayContinue(holder.getTrackParams());
        }
    }

    public static void reportPlayComplete(DrawVideoAdHolder3 holder) {
        PageTracker.getInstance().reportPageShare(holder.dataSourceTag);
        IDPAdListener listener = holder.getAdListener();
        if (listener != null) {
            listener.onDPAdPlayComplete(holder.getTrackParams());
        }
    }

    @Override
    public void onUnbind() {
        released = true;
        clickTarget.removeAllViews();
        if (nativeAd != null) {
            nativeAd.release();
            nativeAd = null;
        }
        commLayout.oOO0o0oo();
    }
}
