/*
 * Stand-in for the kwad ad SDK's player of a video view, which no registry serves: the SDK's video engine is
 * not part of this app, so it keeps its view and plays nothing.
 */
package com.kwad.components.core.video;

import com.kwad.components.offline.api.core.video.IKsMediaPlayer;

public class VideoViewPlayer implements IKsMediaPlayer {
    private final DetailVideoView videoView;

    public VideoViewPlayer(DetailVideoView videoView) {
        this.videoView = videoView;
    }

    public DetailVideoView getVideoView() {
        return videoView;
    }
}
