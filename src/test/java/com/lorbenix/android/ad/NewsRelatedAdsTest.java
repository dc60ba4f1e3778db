package com.lorbenix.android.ad;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.R;
import com.lorbenix.android.host.ShadowMMKV;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ad.cache.task.AdCacheManager;
import ad.cache.task.AdSlotConfig;
import ad.news.loader.NewsAdLoader;
import ad.news.loader.NewsItemInfo;
import ad.news.loader.RelatedAdItem;
import app.config.data.Item;
import app.config.data.Stub;
import app.config.remote.ConfigManager;
import app.config.remote.RemoteConfig;
import ui.adapter.ItemViewHolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The related news of a news detail page: where its ad places go, and an ad bound from the cache into one. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class NewsRelatedAdsTest {

    private static AdSlotConfig slot() {
        AdSlotConfig config = new AdSlotConfig("news");
        config.codeId = "related-1";
        config.width = 11;
        return config;
    }

    @After
    public void resetCache() {
        AdCacheManager.sInstance = null;
    }

    @Test
    public void relatedListTakesAnAdPlaceWhereTheCacheHasAnAdAndReportsEachPlaceItCannotFill() {
        RemoteConfig settings = ConfigManager.getInstance().settings;
        settings.initialPosition = 2;
        settings.middlePosition = 3;
        settings.repeatPosition = 3;
        AdSlotConfig config = slot();
        AdCacheManager.getInstance().cacheAd(config, new CachedAd(System.currentTimeMillis(), null));
        List<Integer> unfilled = new ArrayList<>();
        DPWidgetNewsParams params = DPWidgetNewsParams.obtain();
        params.mAdListener = new IDPAdListener() {
            @Override
            public void onDPAdFillFail(Map<String, Object> map) {
                unfilled.add(map.size());
            }
        };
        NewsAdLoader loader = new NewsAdLoader();
        loader.adSlot = config;
        loader.request = new NewsItemInfo();
        loader.request.params = params;
        List<Item> items = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            items.add(new Item());
        }

        List<Object> related = loader.insertAdPlaceholders(items);

        // the first place (after the second item) has the cached ad; the middle and next places have none
        assertEquals(6, related.size());
        assertTrue(related.get(1) instanceof Stub);
        assertSame(items.get(1), related.get(2));
        assertEquals(2, unfilled.size());
    }

    @Test
    public void relatedAdItemShowsTheCachedAdInItsFrame() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        AdSlotConfig config = slot();
        View adView = new View(activity);
        AdCacheManager.getInstance().cacheAd(config, new CachedAd(System.currentTimeMillis(), adView));
        View itemView = LayoutInflater.from(activity).inflate(R.layout.ttdp_item_news_related_ad, null);
        RelatedAdItem delegate = new RelatedAdItem();
        delegate.adHolder = config;

        delegate.convert(new ItemViewHolder(activity, itemView), new Stub(), 1);

        FrameLayout frame = itemView.findViewById(R.id.ttdp_news_related_item_ad_frame);
        assertSame(adView, frame.getChildAt(0));
        assertEquals(0, AdCacheManager.getInstance().getAdList(config).size());
    }
}
