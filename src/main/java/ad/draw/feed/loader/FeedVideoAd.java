/*
 * Wraps a feed ad's custom video handle, forwarding pause reports and the video URL, and doing
 * nothing or returning null when the handle is null.
 */
package ad.draw.feed.loader;

import com.bytedance.sdk.openadsdk.TTFeedAd;

import ad.cache.task.AbstractAdInfoMarker;

public class FeedVideoAd extends AbstractAdInfoMarker {
    public TTFeedAd.CustomizeVideo video;

    public FeedVideoAd(TTFeedAd.CustomizeVideo video) {
        this.video = video;
    }

    public void reportPause(long pos) {
        if(video != null) {
            video.reportVideoPause(pos);
        }
    }

    public String getVideoUrl() {
        return video != null ? video.getVideoUrl() : null;
    }
}
