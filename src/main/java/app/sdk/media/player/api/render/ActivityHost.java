package app.sdk.media.player.api.render;

import android.view.View;

/** A player's render view: sized to the video, released with the player. */
public interface ActivityHost {
    void setVideoSize(int width, int height);

    void release();

    View getView();
}
