package app.ads.player.control;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.dp.DPToastType;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.vod.DPPlayerView;

import app.cache.live.AppContextHolder;
import app.config.data.Item;
import app.util2.NetworkUtils;
import app.util2.ToastHelper;

public class RetryClickListener implements View.OnClickListener {
    public final DrawVideoHolder playerHost;
    public final Item episode;

    public RetryClickListener(DrawVideoHolder playerHost, Item episode) {
        this.playerHost = playerHost;
        this.episode = episode;
    }

    @Override
    public void onClick(View v) {

        Context c = AppContextHolder.context;
        if (!NetworkUtils.isNetworkConnected(c)) {
            ToastHelper.showToast(c, c.getString(R.string.ttdp_str_no_network_tip), DPToastType.NONE);
            return;
        }
        DPPlayerView playerView = playerHost.playerView;
        playerView.o000o0O();
        playerView.oOOo0oOo();
        if (this.episode.summary != null) {
            playerHost.playerView.setUrl(this.episode.summary);
        } else {
            playerHost.playerView.setUrl(this.episode.progress);
        }
        playerHost.startLineBarAnimation();
    }
}
