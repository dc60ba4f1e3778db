/*
 * Stand-in for the kwad ad SDK's media player view, which no registry serves: the player view that holds the
 * video view (a plain FrameLayout).
 */
package com.kwad.components.core.player;

import android.content.Context;

import com.kwad.components.core.video.DetailVideoView;
import com.kwad.components.offline.api.core.video.BaseKsMediaPlayerView;

public class MediaPlayerView extends BaseKsMediaPlayerView {
    private DetailVideoView videoView;

    public MediaPlayerView(Context context) {
        super(context);
    }

    public MediaPlayerView setVideoView(DetailVideoView videoView) {
        if (this.videoView != null) {
            removeView(this.videoView);
        }
        this.videoView = videoView;
        addView(videoView);
        return this;
    }

    public DetailVideoView getVideoView() {
        return videoView;
    }
}
