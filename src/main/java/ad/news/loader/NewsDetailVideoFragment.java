package ad.news.loader;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.core.view.DPDetailVideoLayout;
import com.bytedance.sdk.dp.core.vod.DPPlayerView;
import com.bytedance.sdk.dp.core.vod.DPPlayerView$oO0oOOO0;

import java.util.ArrayList;
import java.util.List;

import ad.cache.task.AdSlotConfig;
import app.dp.ui.fullscreen.BaseTouchView;
import app.dp.ui.fullscreen.FullscreenPlayerHost;
import app.dp.ui.fullscreen.FullscreenTitleView;
import app.dp.ui.fullscreen.GestureTouchView;
import app.news.detail.NewsDetailHolder;
import app.report.callback.ResultCallback;
import sdk.content.feed.core.news.detail.DetailPlayerListener;
import video.event.PlayMessageHandler;

/**
 * The news detail page of a video item, as the listeners of this package use it: the player (a tap plays the video
 * again), the ad overlay over it (a tap closes it), the page's close control, the like control, the loading state,
 * the play info request's outcome and the page's event reporter.
 */
public class NewsDetailVideoFragment extends Fragment {
    public NewsItemInfo newsData;
    public AdSlotConfig videoAdParams;
    public String firstAdCodeId;
    public ResultCallback loadCallback;
    public EventTracker videoController;
    public DPPlayerView videoPlayer;
    public FrameLayout adOverlay;
    public View closeButton;
    public View likeButton;
    public View loadingView;
    public boolean isFullscreen;
    public boolean loadFailed;
    public long watchedPosition;
    /** The player's frame (full screen when marked), the page's header and the player's layers with their channel. */
    public DPDetailVideoLayout videoLayout;
    public View headerView;
    public boolean headerHidden;
    public PlayMessageHandler playMessageHandler;
    public final List<BaseTouchView> layers = new ArrayList<>();
    /** The page's detail state, whose listener is this page (AppHolder). */
    public NewsDetailHolder detailHolder;

    public static NewsDetailVideoFragment newInstance(NewsItemInfo newsData, AdSlotConfig videoAdParams) {
        NewsDetailVideoFragment fragment = new NewsDetailVideoFragment();
        fragment.newsData = newsData;
        fragment.videoAdParams = videoAdParams;
        fragment.firstAdCodeId = videoAdParams == null ? null : videoAdParams.codeId;
        fragment.detailHolder = new NewsDetailHolder(newsData, new AppHolder(fragment));
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        FrameLayout root = new FrameLayout(context);
        videoPlayer = new DPPlayerView(context);
        videoPlayer.setOnClickListener(new VideoPlayClickListener(this));
        videoLayout = new DPDetailVideoLayout(context);
        videoLayout.addView(videoPlayer, new FrameLayout.LayoutParams(-1, -1));
        root.addView(videoLayout, new FrameLayout.LayoutParams(-1, -1));
        addPlayerLayers(context);
        adOverlay = new FrameLayout(context);
        adOverlay.setVisibility(View.GONE);
        adOverlay.setOnClickListener(new ActivityHost(this));
        root.addView(adOverlay, new FrameLayout.LayoutParams(-1, -1));
        closeButton = new TextView(context);
        ((TextView) closeButton).setText(android.R.string.cancel);
        closeButton.setOnClickListener(v -> requireActivity().finish());
        root.addView(closeButton, new FrameLayout.LayoutParams(-2, -2));
        headerView = closeButton;
        likeButton = new TextView(context);
        likeButton.setOnClickListener(new LikeClickListener(this));
        root.addView(likeButton, new FrameLayout.LayoutParams(-2, -2, android.view.Gravity.BOTTOM | android.view.Gravity.END));
        loadingView = new ProgressBar(context);
        root.addView(loadingView, new FrameLayout.LayoutParams(-2, -2, android.view.Gravity.CENTER));
        if (newsData != null && newsData.item != null) {
            videoController = new EventTracker(newsData.channelId, newsData.item, false, newsData.duration, false,
                    newsData.getScene(), 0, newsData.getExtras());
        }
        return root;
    }

    /** The player's layers (gestures, bottom controls, full-screen title) on one message channel to the page. */
    public void addPlayerLayers(Context context) {
        playMessageHandler = new PlayMessageHandler();
        playMessageHandler.listener = new DPPlayerView$oO0oOOO0(videoPlayer);
        videoPlayer.oO0o0O0o = new DetailPlayerListener(this);
        videoPlayer.oOooOOoo = event -> {
            for (BaseTouchView layer : layers) {
                layer.onEvent(event);
            }
        };
        FullscreenPlayerHost controls = new FullscreenPlayerHost(context);
        controls.player = videoPlayer;
        FullscreenTitleView titleView = new FullscreenTitleView(context);
        if (newsData != null && newsData.item != null) {
            titleView.setTitle(newsData.item.title);
        }
        layers.add(new GestureTouchView(context));
        layers.add(controls);
        layers.add(titleView);
        for (BaseTouchView layer : layers) {
            layer.setPlayMessageHandler(playMessageHandler);
            videoLayout.addView(layer, new FrameLayout.LayoutParams(-1, layer == controls ? -2 : -1,
                    layer == controls ? android.view.Gravity.BOTTOM : android.view.Gravity.TOP));
        }
    }

    public android.app.Activity getHostActivity() {
        return getActivity();
    }

    /** Lays the page out again after the player's frame changed size. */
    public static void refreshLayout(NewsDetailVideoFragment fragment) {
        if (fragment.getView() != null) {
            fragment.getView().requestLayout();
        }
    }

    /** Full screen in or out: the page's close control shows only out of it. */
    public static void onFullScreenChanged(NewsDetailVideoFragment fragment, boolean fullScreen) {
        if (fragment.closeButton != null) {
            fragment.closeButton.setVisibility(fullScreen ? View.GONE : View.VISIBLE);
        }
    }

    /** Starts the item's video where the play info has come (the player stand-in plays nothing). */
    public void play() {
        setLoading(false);
        if (videoController != null) {
            videoController.reportShow();
        }
    }

    /** Plays the video again from its start. */
    public void replayVideo() {
        watchedPosition = 0L;
        play();
    }

    public void setLoading(boolean loading) {
        if (loadingView != null) {
            loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
    }

    /** The like control: likes or unlikes the item and reports it. */
    public static void handleLikeClick(NewsDetailVideoFragment fragment) {
        if (fragment.newsData == null || fragment.newsData.item == null) {
            return;
        }
        fragment.newsData.item.hidden = !fragment.newsData.item.hidden;
        if (fragment.videoController != null) {
            fragment.videoController.reportSearchClick();
        }
    }
}
