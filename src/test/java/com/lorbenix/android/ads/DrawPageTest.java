package com.lorbenix.android.ads;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.lorbenix.android.host.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.ads.player.control.DrawAdAdapter;
import app.ads.player.control.DrawCommentFragment2;
import app.ads.player.control.DrawFragment;
import app.ads.player.control.DrawVideoHolder;
import app.ads.player.control.DrawVideoLiveHolder;
import app.cache.live.AppContextHolder;
import app.config.data.Item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The draw video page, opened as the widget factory makes it: no content server here, so it shows its error. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class DrawPageTest {

    @Test
    public void drawPageOpensAndShowsItsErrorWhenTheFeedRequestFails() throws Exception {
        AppContextHolder.context = RuntimeEnvironment.getApplication(); // as the content SDK's start sets it
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DrawFragment page = new DrawFragment();
        page.mParams = DPWidgetDrawParams.obtain();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, page.getFragment()).commitNow();

        for (int i = 0; i < 100 && page.mErrorView.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        assertEquals(View.VISIBLE, page.mErrorView.getVisibility());
        assertEquals(0, page.mAdapter.getCount());
        assertTrue(page.canBackPress());
    }

    @Test
    public void aLiveItemGetsTheLivePageAndAContentItemTheVideoPage() {
        DrawAdAdapter adapter = new DrawAdAdapter(RuntimeEnvironment.getApplication(), null);
        Item live = new Item();
        live.live = true;

        assertTrue(adapter.createHolder(live) instanceof DrawVideoLiveHolder);
        assertTrue(adapter.createHolder(new Item()) instanceof DrawVideoHolder);
    }

    @Test
    public void backWithTheCommentPageOpenClosesItInsteadOfThePage() {
        DrawFragment page = new DrawFragment();
        DrawCommentFragment2 comments = new DrawCommentFragment2(null);
        comments.closeButton = new ImageView(RuntimeEnvironment.getApplication());
        final int[] closed = {0};
        comments.closeButton.setOnClickListener(v -> closed[0]++);
        page.mBackHandler = comments;

        assertFalse(page.canBackPress());
        assertEquals(1, closed[0]);
        page.mBackHandler = null;
        assertTrue(page.canBackPress());
    }
}
