/*
 * Stand-in for the kwad ad SDK's video factory interface of its offline components, which no registry serves:
 * what makes a media player view and the player that plays into it.
 */
package com.kwad.components.offline.api.core.video;

import android.content.Context;

public interface IVideo {
    IKsMediaPlayer createMediaPlayer(IKsMediaPlayerView view);

    BaseKsMediaPlayerView createMediaPlayerView(Context context);
}
