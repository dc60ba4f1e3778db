package com.lorbenix.android.content;

import android.view.View;

import com.beldevio.DetailActivity;
import com.lorbenix.android.host.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.feature.list.ListFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The news list page that the news widget opens (DetailActivity hosting ListFragment). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class NewsListPageTest {

    @Test
    public void listPageWithoutAFeedConfigStopsRefreshingAndOffersRetry() throws Exception {
        // the main process's start-up module makes the feed's config store first, on the main thread
        new com.obbemex.startup.AppInitializer().attach(RuntimeEnvironment.getApplication(), true);
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ListFragment fragment = (ListFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // the page asks the channel feed for its first page; with no feed config set, the feed answers an error
        for (int i = 0; i < 100 && fragment.binding.swipeRefresh.isRefreshing(); i++) {
            Thread.sleep(20);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        assertFalse(fragment.binding.swipeRefresh.isRefreshing());
        assertEquals(View.VISIBLE, fragment.binding.emptyState.retryView.getVisibility());
    }
}
