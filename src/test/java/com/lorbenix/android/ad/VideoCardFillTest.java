package com.lorbenix.android.ad;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.IDPElement;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.lorbenix.android.host.ShadowMMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import ad.cache.task.AdCacheManager;
import ad.cache.task.AdSlotConfig;
import ad.video.card.fill.AdLoaderBase;
import ad.video.card.fill.Options;
import ad.video.card.fill.VideoCardView;
import ad.video.card.fill.VideoListCallback;
import app.cache.live.AppContextHolder;
import app.config.data.Blank;
import app.config.data.Item;
import app.config.data.PlaceholderRecord;
import app.config.data.Stub;
import app.config.remote.ConfigManager;
import model.JsonArrayModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** A video card's page as its request answers it: the card's ad places from the cache, and the card's view. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class VideoCardFillTest {

    private final List<Object> answered = new ArrayList<>();

    private final IDPWidgetFactory.Callback callback = new IDPWidgetFactory.Callback() {
        @Override
        public void onError(int code, String msg) {
            answered.add(code);
        }

        @Override
        public void onSuccess(IDPElement element) {
            answered.add(element);
        }
    };

    @Before
    public void setUp() {
        AppContextHolder.context = RuntimeEnvironment.getApplication(); // as the feed SDK's start sets it
    }

    @After
    public void resetCache() {
        AdCacheManager.sInstance = null;
    }

    private static AdLoaderBase loaderWithSlot(View adView) {
        AdSlotConfig slot = new AdSlotConfig("card");
        slot.codeId = "card-ads";
        slot.width = 21;
        AdCacheManager.getInstance().cacheAd(slot, new CachedAd(System.currentTimeMillis(), adView));
        AdLoaderBase loader = new AdLoaderBase();
        loader.adModel = slot;
        loader.cardParams = DPWidgetVideoCardParams.obtain();
        loader.codeId = "card";
        return loader;
    }

    private static JsonArrayModel page(int size) {
        JsonArrayModel page = new JsonArrayModel();
        page.status = 0;
        page.data = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            Item item = new Item();
            item.title = "video " + i;
            page.data.add(item);
        }
        return page;
    }

    @Test
    public void cardPageTakesItsFirstAdPlaceFromTheCacheAndItsViewListsItemsAndPlaces() {
        ConfigManager.getInstance().settings.firstOffset = 2;
        ConfigManager.getInstance().settings.secondOffset = 9;
        ConfigManager.getInstance().settings.interval = 9;
        View adView = new View(RuntimeEnvironment.getApplication());
        AdLoaderBase loader = loaderWithSlot(adView);

        new VideoListCallback(loader, callback, false, 1).onSuccess(page(3));

        Options card = (Options) answered.get(0);
        assertEquals(3, card.items.size());
        VideoCardView view = (VideoCardView) card.getView();

        // leading entry, the first item, the ad place, the other two items, trailing entry
        assertEquals(6, card.extraItems.size());
        assertTrue(card.extraItems.get(0) instanceof Blank);
        assertTrue(card.extraItems.get(2) instanceof Stub);
        assertTrue(card.extraItems.get(5) instanceof PlaceholderRecord);
        RecyclerView.Adapter adapter = view.recyclerView.getAdapter();
        assertEquals(6, adapter.getItemCount());
        RecyclerView.ViewHolder place = adapter.onCreateViewHolder(view.recyclerView, adapter.getItemViewType(2));
        adapter.onBindViewHolder(place, 2);
        assertSame(place.itemView, ((View) adView.getParent()).getParent());
        assertNull(AdCacheManager.getInstance().pollAd(loader.adModel));
    }

    @Test
    public void emptyPageIsAnErrorAndAFailedRequestEndsTheLoad() {
        AdLoaderBase loader = loaderWithSlot(null);
        loader.loading = true;

        new VideoListCallback(loader, callback, false, 1).onSuccess(page(0));
        new VideoListCallback(loader, callback, false, 1).onError(500, "server", null);

        assertEquals(List.of(-3, 500), answered);
        assertTrue(!loader.loading);
    }
}
