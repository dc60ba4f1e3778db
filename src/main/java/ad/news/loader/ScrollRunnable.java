/*
 * When run, it returns at once if the fragment is no longer added. Otherwise it calls a method on
 * the fragment's scroller layout, if that layout is not null.
 */
package ad.news.loader;

import com.bytedance.sdk.dp.core.view.scroll.DPScrollerLayout;

public class ScrollRunnable implements Runnable {

    public final NewsDetailTextFragment fragment;

    public ScrollRunnable(final NewsDetailTextFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (!fragment.isFragmentAdded()) {
            return;
        }

        DPScrollerLayout scrollerLayout = fragment.scrollerLayout;
        if (scrollerLayout != null) {
            scrollerLayout.o000o0O();
        }
    }
}
