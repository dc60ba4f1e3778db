package app.ads.player.control;

import app.luck.LuckWidget;

/**
 * The draw page's play helper beside the luck widget: it holds the widget (null where the luck plug-in is absent)
 * and whether a page change is still to be counted; the page clears that when a page is selected. The shown page's
 * videos and ads tell it when they play, so that it knows whether a video is playing.
 */
public class DrawPlayHolder {
    public final LuckWidget luckWidget;
    public boolean pending;

    public boolean playing;
    /** Progress reports heard while a video played. */
    public int progressCount;

    public DrawPlayHolder(LuckWidget luckWidget) {
        this.luckWidget = luckWidget;
    }

    public void onVideoStart() {
        playing = true;
    }

    public void onVideoPause() {
        playing = false;
    }

    public void onVideoResume() {
        playing = true;
    }

    public void onVideoComplete() {
        playing = false;
    }

    public void onVideoProgress() {
        if (playing) {
            progressCount++;
        }
    }
}
