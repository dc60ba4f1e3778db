/*
 * Builds video views and players for the offline component: createMediaPlayerView sets up a
 * DetailVideoView for ad playback and wraps it in a MediaPlayerView. createMediaPlayer accepts
 * only a MediaPlayerView, wraps its inner video view in a VideoViewPlayer and hands that to a new
 * MediaPlayerBuilder.
 */
package com.kwad.components.core.player;

import android.content.Context;

import com.kwad.components.core.video.DetailVideoView;
import com.kwad.components.core.video.VideoViewPlayer;
import com.kwad.components.offline.api.core.video.BaseKsMediaPlayerView;
import com.kwad.components.offline.api.core.video.IKsMediaPlayer;
import com.kwad.components.offline.api.core.video.IKsMediaPlayerView;
import com.kwad.components.offline.api.core.video.IVideo;
import com.text.codec.StringDecoder;

public final class VideoPlayerFactory implements IVideo {
  @Override
  public final IKsMediaPlayer createMediaPlayer(IKsMediaPlayerView iKsMediaPlayerView) {
    // Any other IKsMediaPlayerView implementation, or null, is rejected with
    // IllegalArgumentException, since only MediaPlayerView exposes the video view needed below.
    if (!(iKsMediaPlayerView instanceof MediaPlayerView)) {
      throw new IllegalArgumentException(
          StringDecoder.decode(new byte[]{}, 220));
    }
    MediaPlayerBuilder mediaPlayerBuilder = new MediaPlayerBuilder();
    return mediaPlayerBuilder.setPlayer(new VideoViewPlayer(((MediaPlayerView) iKsMediaPlayerView).getVideoView()));
  }

  @Override
  public final BaseKsMediaPlayerView createMediaPlayerView(Context context) {
    DetailVideoView detailVideoView = new DetailVideoView(context);
    detailVideoView.setAd(true);
    detailVideoView.setFillXY(true);
    detailVideoView.updateTextureViewGravity(17);
    detailVideoView.configure(true, 1);
    MediaPlayerView mediaPlayerView = new MediaPlayerView(context);
    return mediaPlayerView.setVideoView(detailVideoView);
  }
}
