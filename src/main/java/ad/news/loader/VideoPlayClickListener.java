/*
 * Click handler that restarts the video of a NewsDetailVideoFragment, or shows a no-network toast
 * and does nothing else when offline.
 */
package ad.news.loader;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.dp.DPToastType;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.vod.DPPlayerView;

import app.cache.live.AppContextHolder;
import app.util2.NetworkUtils;
import app.util2.ToastHelper;

public class VideoPlayClickListener implements View.OnClickListener {

    public final NewsDetailVideoFragment holder;

    public VideoPlayClickListener(NewsDetailVideoFragment holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        final Context ctx = AppContextHolder.context;
        if (!NetworkUtils.isNetworkConnected(ctx)) {
            ToastHelper.showToast(ctx, ctx.getString(R.string.ttdp_str_no_network_tip), DPToastType.NONE);
            return;
        }

        // Calls two player methods in this order, then turns looping off before asking the
        // fragment to replay, so the replayed video does not loop.
        DPPlayerView videoPlayer = holder.videoPlayer;
        videoPlayer.o000o0O();
        videoPlayer.oOOo0oOo();
        holder.videoPlayer.setLooping(false);
        holder.replayVideo();
    }
}
