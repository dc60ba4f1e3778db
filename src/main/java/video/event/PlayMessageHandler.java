package video.event;

import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.bytedance.sdk.dp.act.DPNewsDetailActivity;
import com.bytedance.sdk.dp.core.view.DPDetailVideoLayout;
import com.bytedance.sdk.dp.core.vod.DPPlayerView$oO0oOOO0;

import app.util2.WeakHandler;
import sdk.content.feed.core.news.detail.DetailPlayerListener;
import ad.news.loader.NewsDetailVideoFragment;
import sdk.content.feed.core.news.player.PlayerListener;
import sdk.content.feed.core.news.player.VideoEventListener;

public final class PlayMessageHandler implements WeakHandler.MessageListener {

    public final WeakHandler handler;
    public Listener listener;

    public PlayMessageHandler() {
        handler = new WeakHandler(Looper.getMainLooper(), this);
    }

    @Override
    public void onMessage(Message msg) {
        if (listener == null) return;
        if (msg.what == 111) {
            Object obj = msg.obj;
            if (obj instanceof VideoEvent) {
                VideoEvent event = (VideoEvent) obj;
                DPPlayerView$oO0oOOO0 playerViewListener = (DPPlayerView$oO0oOOO0) listener;
                PlayerListener playerListener = playerViewListener.this$0.oO0o0O0o;
                if (playerListener != null) {
                    DetailPlayerListener detailListener = (DetailPlayerListener) playerListener;
                    int type = event.type;
                    // 31 enters full screen, 32 leaves it
                    if (type == 31) {
                        NewsDetailVideoFragment fragment = detailListener.fragment;
                        fragment.isFullscreen = true;
                        DPDetailVideoLayout videoLayout = fragment.videoLayout;
                        videoLayout.oO0o0ooo = true;
                        videoLayout.requestLayout();
                        detailListener.fragment.headerView.setVisibility(View.GONE);
                        NewsDetailVideoFragment.refreshLayout(detailListener.fragment);
                        if (detailListener.fragment.getHostActivity() instanceof DPNewsDetailActivity) {
                            ((DPNewsDetailActivity) detailListener.fragment.getHostActivity()).oO0OooOo(false);
                        }
                        NewsDetailVideoFragment.onFullScreenChanged(detailListener.fragment, true);
                    } else if (type == 32) {
                        NewsDetailVideoFragment fragment = detailListener.fragment;
                        fragment.isFullscreen = false;
                        DPDetailVideoLayout videoLayout = fragment.videoLayout;
                        videoLayout.oO0o0ooo = false;
                        videoLayout.requestLayout();
                        NewsDetailVideoFragment current = detailListener.fragment;
                        if (!current.headerHidden) {
                            current.headerView.setVisibility(View.VISIBLE);
                        }
                        NewsDetailVideoFragment.refreshLayout(detailListener.fragment);
                        if (detailListener.fragment.getHostActivity() instanceof DPNewsDetailActivity) {
                            ((DPNewsDetailActivity) detailListener.fragment.getHostActivity()).oO0OooOo(true);
                        }
                        NewsDetailVideoFragment.onFullScreenChanged(detailListener.fragment, false);
                    }
                }
                VideoEventListener eventListener = playerViewListener.this$0.oOooOOoo;
                if (eventListener != null) {
                    eventListener.onVideoEvent(event);
                }
            }
        }
    }

    public interface Listener {
    }
}
