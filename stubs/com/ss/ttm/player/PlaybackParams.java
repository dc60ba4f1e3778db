// Stand-in for the video engine SDK's player (com.ss.ttm), which no registry serves:
// playback parameters, held as set.
package com.ss.ttm.player;

public class PlaybackParams {
    public float speed = 1.0F;

    public PlaybackParams setSpeed(float speed) {
        this.speed = speed;
        return this;
    }

    public float getSpeed() {
        return speed;
    }
}
