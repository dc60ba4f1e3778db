package com.lorbenix.android.events;

import com.lorbenix.android.host.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import ads.tracking.events.ConfigBuilder;
import ads.tracking.events.ParamsProvider;
import ads.tracking.events.TrackerProxy;
import analytics.dispatch.EventDispatcher;
import analytics.dispatch.Sink2;
import app.cache.store.device.DeviceInfoStore;
import app.status.StatusController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Events as the app reports them (its tracker front, TrackerProxy): the app's tracker hands each to
 * the dispatcher, whose filtering recorder, registered at the analytics start, holds back the
 * events that the report parameters' filter names.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class AnalyticsTest {

    @Test
    public void eventsReachTheDispatcherUnlessFiltered() throws Exception {
        StatusController.register();
        List<String> seen = new CopyOnWriteArrayList<>();
        EventDispatcher.getInstance().addListener(new Sink2() {
            @Override public void send(String event) { }
            @Override public void logEvent(String category, String action, String label, Map<String, ?> attributes) {
                seen.add(category);
            }
            @Override public void flush() { }
            @Override public void setMinLevel(int level) { }
            @Override public void setMaxBatchSize(int size) { }
            @Override public void setRetryCount(int count) { }
        });
        ConfigBuilder.getInstance().attachDelegate(new ParamsProvider() {
            @Override public Map<String, String> getParams() { return Collections.emptyMap(); }
            @Override public boolean hasParam(String name) { return name.equals("held_back"); }
        });

        TrackerProxy.getInstance().trackEvent("held_back", Collections.singletonMap("k", "v"));
        TrackerProxy.getInstance().trackEvent("page_open", Collections.singletonMap("k", "v"));
        for (int i = 0; i < 100 && seen.isEmpty(); i++) Thread.sleep(20);
        Thread.sleep(100);

        assertEquals(Collections.singletonList("page_open"), seen);
        // the device's root and emulator signs go with every event: Robolectric's device has none
        assertEquals("false", DeviceInfoStore.getAllInfo().get("rooted"));
        assertEquals("false", DeviceInfoStore.getAllInfo().get("emulator"));
    }
}
