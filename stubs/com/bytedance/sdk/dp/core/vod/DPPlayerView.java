// Stand-in for the content-feed SDK's core (com.bytedance.sdk.dp.core.vod), which no registry serves:
// a plain frame layout that plays nothing.
package com.bytedance.sdk.dp.core.vod;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import sdk.content.feed.core.news.player.PlayerListener;
import sdk.content.feed.core.news.player.VideoEventListener;

public class DPPlayerView extends FrameLayout {
    public DPPlayerView(Context context) {
        super(context);
    }

    public DPPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean playing;
    /** The page's player listener and the listener of the layers' video events. */
    public PlayerListener oO0o0O0o;
    public VideoEventListener oOooOOoo;

    public boolean oO0o0o0O() {
        return playing;
    }

    public void oOoo0oO() {
        playing = false;
    }

    public void oOoo00O0() {
        playing = false;
    }

    public boolean looping;

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void o000o0O() {
        playing = false;
    }

    public void oOOo0oOo() {
        playing = false;
    }

    /** The source to play (a play-info or a summary item) and the place asked for by a seek. */
    public Object source;
    public long seekPosition;

    public void setUrl(Object source) {
        this.source = source;
    }

    public void seekTo(long position) {
        seekPosition = position;
    }

    /** Nothing is buffered: this stand-in fetches no video. */
    public int getBufferedPercentage() {
        return 0;
    }

    /** Pauses a playing video, plays a paused one. */
    public void oOooOOoo() {
        playing = !playing;
    }
}
