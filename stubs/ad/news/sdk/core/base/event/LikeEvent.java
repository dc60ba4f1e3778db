// Stand-in for the feed SDK's news-detail internals (ad.news.sdk.core), which no registry serves:
// the event a news page sends when its item is liked or unliked, through the app's event dispatcher.
package ad.news.sdk.core.base.event;

import ad.event.dispatch.TimedRequest;

public class LikeEvent extends TimedRequest {
    public long newsId;
    public boolean liked;

    public void send() {
        enqueue();
    }
}
