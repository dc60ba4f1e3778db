package app.dp.live.internal;

import app.ui.list.adapter3.ItemAdapter;

/** The live card list's keepers of its rows. */
public class CacheStore {

    /** The ad rows' callback: it holds the live card page, whose list (store) an ad row without an ad leaves. */
    public static class OptionsCallback implements Options {
        public final LiveCardFragment outer;

        public OptionsCallback(LiveCardFragment outer) {
            this.outer = outer;
        }
    }
}
