package com.lorbenix.android.news;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.act.DPNewsDetailActivity;
import com.lorbenix.android.host.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ad.news.loader.NewsDetailTextFragment;
import app.cache.live.AppContextHolder;
import app.config.data.Item;
import app.news.nativead.NewsDetailEntry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An article of the news feed, opened as its entry does: the SDK's detail page shows the app's text news page. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class NewsDetailPageTest {

    @Test
    public void anArticleOpensTheTextPageWhichShowsItsErrorWhenTheArticleFailsToLoad() {
        AppContextHolder.context = RuntimeEnvironment.getApplication();
        Item article = new Item();
        article.state = 0;
        article.description = "Rain <b>tomorrow</b>";
        article.sourceUrl = "https://news.invalid/article";
        new NewsDetailEntry(article, "local", DPWidgetNewsParams.obtain()).enterDetail();

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DPNewsDetailActivity.class.getName(), started.getComponent().getClassName());
        DPNewsDetailActivity activity = Robolectric.buildActivity(DPNewsDetailActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        NewsDetailTextFragment page = activity.textPage;
        assertNotNull(page);
        assertEquals("Rain tomorrow", page.titleView.getText().toString());
        assertEquals(View.VISIBLE, page.newsStatus.findViewById(R.id.ttdp_detail_text_status_loading).getVisibility());

        page.jsCallback2.dispatch("comment_ready", new app.web.bridge.Payload()); // a page message is taken without a crash

        WebView web = page.newsWebView;
        assertEquals(article.sourceUrl, shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebViewClient().onReceivedError(web, -2, "no server", article.sourceUrl);

        assertTrue(page.newsLoadFailed);
        assertEquals(View.VISIBLE, page.newsStatus.findViewById(R.id.ttdp_detail_text_status_error).getVisibility());
        assertEquals(View.GONE, page.newsStatus.findViewById(R.id.ttdp_detail_text_status_loading).getVisibility());
    }
}
