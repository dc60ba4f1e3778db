/*
 * Stand-in for the kwad ad SDK's media player builder, which no registry serves: hands back the player given.
 */
package com.kwad.components.core.player;

import com.kwad.components.offline.api.core.video.IKsMediaPlayer;

public class MediaPlayerBuilder {
    public IKsMediaPlayer setPlayer(IKsMediaPlayer player) {
        return player;
    }
}
