package sdk.content.feed.core.news.detail;

import ad.news.loader.NewsDetailVideoFragment;
import sdk.content.feed.core.news.player.PlayerListener;

/** The news detail page's listener on its player view: the player's messages act on this page. */
public class DetailPlayerListener implements PlayerListener {
    public final NewsDetailVideoFragment fragment;

    public DetailPlayerListener(NewsDetailVideoFragment fragment) {
        this.fragment = fragment;
    }
}
