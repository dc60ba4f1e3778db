/*
 * Mutable state shared with DetailCallback: the request item, the listener to notify, and a
 * loading flag that the callback clears. The title is taken from the item's url.
 */
package app.news.detail;

import ad.news.loader.NewsItemInfo;

public class NewsDetailHolder {
    public NewsItemInfo args;
    public Listener listener;
    public String title;
    public boolean loading = false;

    public NewsDetailHolder(NewsItemInfo args, Listener listener) {
        this.args = args;
        this.listener = listener;
        if (args != null) {
            this.title = args.url;
        }
    }

    public interface Listener {
    }

}
