package sdk.content.feed.core.news.player;

/** A page's listener on its player view (the news detail page's is DetailPlayerListener). */
public interface PlayerListener {
}
