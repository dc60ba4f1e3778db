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

import com.bytedance.sdk.dp.core.vod.DPPlayerView;

import ad.cache.task.AdSlotConfig;
import app.news.detail.NewsDetailHolder;
import app.report.callback.ResultCallback;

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
        root.addView(videoPlayer, new FrameLayout.LayoutParams(-1, -1));
        adOverlay = new FrameLayout(context);
        adOverlay.setVisibility(View.GONE);
        adOverlay.setOnClickListener(new ActivityHost(this));
        root.addView(adOverlay, new FrameLayout.LayoutParams(-1, -1));
        closeButton = new TextView(context);
        ((TextView) closeButton).setText(android.R.string.cancel);
        closeButton.setOnClickListener(v -> requireActivity().finish());
        root.addView(closeButton, new FrameLayout.LayoutParams(-2, -2));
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
