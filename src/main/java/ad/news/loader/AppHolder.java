/*
 * Holder implementation that only keeps a reference to the news detail video fragment.
 */
package ad.news.loader;

import ad.news.detail.Holder;

public class AppHolder implements Holder {
    public final NewsDetailVideoFragment fragment;
    public AppHolder(NewsDetailVideoFragment fragment){
        this.fragment = fragment;
    }
}
