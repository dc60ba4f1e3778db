/*
 * Replay button handler that rewinds to the start, clears the controller's first and last flags,
 * turns off looping and restarts playback through holder.play().
 */
package ad.news.loader;

import android.view.View;

import com.bytedance.sdk.dp.core.vod.DPPlayerView;

public class ReplayClickListener implements View.OnClickListener {
    public final NewsDetailVideoFragment holder;

    public ReplayClickListener(NewsDetailVideoFragment holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Zeroing the saved position makes play() start from the beginning rather than resume.
        holder.watchedPosition = 0L;
        holder.videoController.isFirst = false;
        holder.videoController.isLast = false;
        DPPlayerView videoPlayer = holder.videoPlayer;
        videoPlayer.o000o0O();
        videoPlayer.oOOo0oOo();
        holder.videoPlayer.setLooping(false);
        holder.play();
    }
}
