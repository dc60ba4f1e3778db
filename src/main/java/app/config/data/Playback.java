package app.config.data;

import java.util.Collections;
import java.util.List;

public class Playback {
    public int level;
    public int height;
    public int depth;
    public int quality;
    public int pageIndex;
    public int speed;
    public int mode;
    public int endFrame;
    public int offset;
    public int quality2;
    public int tint;
    public int loopCount;
    public int volume;
    public int width;
    public int scale;
    public long duration;
    public int startFrame;
    public int fps;
    public int rotation;

    public int repeat;

    public List<String> labels;
    public List<String> tags;

    public Playback() {
        this.level = 1;
        this.quality = 1;
        this.mode = 0;
        this.width = 0;
        this.labels = Collections.emptyList();
        this.scale = 1;
        this.repeat = 1;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setScale(int scale) {
        this.scale = scale;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setRepeat(int repeat) {
        this.repeat = repeat;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setStartFrame(int startFrame) {
        this.startFrame = startFrame;
    }

    public void setFps(int fps) {
        this.fps = fps;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }

    public void setQuality2(int quality2) {
        this.quality2 = quality2;
    }

    public void setEndFrame(int endFrame) {
        this.endFrame = endFrame;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setTint(int tint) {
        this.tint = tint;
    }
}
