package ad.news.loader;

import app.news.detail.NewsDetailHolder;

public class AppHolder implements NewsDetailHolder.Listener {
    public final NewsDetailVideoFragment fragment;
    public AppHolder(NewsDetailVideoFragment fragment){
        this.fragment = fragment;
    }
}
