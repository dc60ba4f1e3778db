// Stand-in for the video engine SDK (com.ss.ttvideoengine), which no registry serves:
// a plain engine that plays nothing: it keeps what it is given and stays stopped.
package com.ss.ttvideoengine;

import android.view.Surface;

import com.ss.ttm.player.PlaybackParams;

public class TTVideoEngine {
    public static final int PLAYBACK_STATE_STOPPED = 0;

    /** The stand-in's own version. */
    public static String getEngineVersion() {
        return "0";
    }

    public PlaybackParams playbackParams;
    public Surface surface;
    public String url;
    public String cacheKey;
    public VideoEngineListener listener;

    public void setPlaybackParams(PlaybackParams params) {
        playbackParams = params;
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    public void setDirectUrlUseDataLoader(String url, String key) {
        this.url = url;
        this.cacheKey = key;
    }

    public void setListener(VideoEngineListener listener) {
        this.listener = listener;
    }

    public void play() {
    }

    public void pause() {
    }

    public void stop() {
    }

    public void release() {
    }

    public int getCurrentPlaybackTime() {
        return 0;
    }

    /** No video is decoded: no size. */
    public int getVideoWidth() {
        return 0;
    }

    public int getVideoHeight() {
        return 0;
    }

    public int getDuration() {
        return 0;
    }

    public int getPlaybackState() {
        return PLAYBACK_STATE_STOPPED;
    }
}
