package sdk.content.feed.core.news.player;

import video.event.VideoEvent;

/** Hears the video events that the player's layers send (full screen in and out, taps). */
public interface VideoEventListener {
    void onVideoEvent(VideoEvent event);
}
