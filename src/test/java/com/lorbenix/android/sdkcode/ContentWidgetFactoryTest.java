package com.lorbenix.android.sdkcode;

import android.os.Looper;

import com.bytedance.sdk.dp.DPWidgetBannerParams;
import com.bytedance.sdk.dp.DPWidgetFactoryProxy;
import com.bytedance.sdk.dp.DPWidgetGridParams;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.IDPElement;
import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.lorbenix.android.host.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.cache.live.AppContextHolder;
import app.feed.request.GridFragment;
import model.JsonArrayModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/** The content SDK's widget factory (DPWidgetFactoryProxy), which WidgetFactoryProxy makes and hands each call on to. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class ContentWidgetFactoryTest {

    @Test
    public void factoryMakesItsWidgetsAndItsRequestsEndInTheirErrorPaths() throws Exception {
        AppContextHolder.context = RuntimeEnvironment.getApplication(); // as the content SDK's start sets it
        DPWidgetFactoryProxy factory = new DPWidgetFactoryProxy();

        DPWidgetGridParams gridParams = DPWidgetGridParams.obtain();
        GridFragment grid = (GridFragment) factory.createGrid(gridParams);
        assertSame(gridParams, grid.gridParams);
        assertEquals(1, gridParams.mCardStyle);

        // an entry by API with no data, or data that is no token, is refused
        List<Integer> results = new ArrayList<>();
        factory.enterByApi(null, "", (code, msg) -> results.add(code));
        factory.enterByApi(null, "not-a-token", (code, msg) -> results.add(code));
        assertEquals(List.of(-1, -1), results);

        // a banner asks the content server, which no setting names: its callback hears the error
        List<Integer> errors = new ArrayList<>();
        factory.loadBanner(DPWidgetBannerParams.obtain(), callback(errors));
        awaitOne(errors);
    }

    /** A video card (ad.video.card.fill.VideoCardLoader) asks the ad cache for its places, then the content server. */
    @Test
    public void videoCardLoadEndsInItsErrorPathWithoutAServer() throws Exception {
        AppContextHolder.context = RuntimeEnvironment.getApplication();
        List<Integer> errors = new ArrayList<>();
        new DPWidgetFactoryProxy().loadVideoCard(DPWidgetVideoCardParams.obtain(), callback(errors));
        awaitOne(errors);
        new ad.video.card.fill.VideoCardLoader().load(null, null, 1); // no card settings: the loader takes its defaults
    }

    private static IDPWidgetFactory.Callback callback(List<Integer> errors) {
        return new IDPWidgetFactory.Callback() {
            @Override
            public void onError(int code, String msg) {
                errors.add(code);
            }

            @Override
            public void onSuccess(IDPElement element) {
                throw new AssertionError("nothing loads without a server");
            }
        };
    }

    private static void awaitOne(List<Integer> errors) throws InterruptedException {
        for (int i = 0; i < 200 && errors.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, errors.size());
    }

    @Test
    public void anAnswerWithoutUsableItemsReportsAnErrorAndEndsTheLoadingState() {
        List<Integer> errors = new ArrayList<>();
        IDPWidgetFactory.Callback callback = new IDPWidgetFactory.Callback() {
            @Override
            public void onError(int code, String msg) {
                errors.add(code);
            }

            @Override
            public void onSuccess(IDPElement element) {
            }
        };
        app.news.nativead.LoadState news = new app.news.nativead.LoadState();
        news.loading = true;
        new app.news.nativead.NewsLoadHandler(news, new IDPNativeData.DPNativeDataListener() {
            @Override
            public void onDPNativeDataLoad(List<IDPNativeData> list) {
            }

            @Override
            public void onDPError(int code, String msg) {
                errors.add(code);
            }
        }, DPWidgetNewsParams.obtain()).onSuccess(new JsonArrayModel());
        app.feed.loader.DrawLoader feed = new app.feed.loader.DrawLoader();
        feed.loading = true;
        new app.feed.loader.FeedLoadCallback(feed, callback).onSuccess(new JsonArrayModel());
        app.draw.widget.push.Logger3 draw = new app.draw.widget.push.Logger3();
        draw.loading = true;
        new app.draw.widget.push.FeedLoadHandler(draw, callback).onSuccess(new JsonArrayModel());

        assertEquals(List.of(-3, -3, -3), errors);
        assertFalse(news.loading || feed.loading || draw.loading);
    }
}
