package com.lorbenix.android.content;

import android.os.Looper;

import com.lorbenix.android.host.ShadowMMKV;
import com.qq.e.comm.util.NoFill;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import ad.bidding.info.AdGroup;
import ad.bidding.info.BiddingInfo;
import ad.bidding.info.BiddingPrices;
import ad.bidding.info.Logger3;
import ad.events.dispatch.AdRegistry;
import ad.gdt.interstitial.GdtSdkInitializer;
import ad.gdt.interstitial.SharedInstance;
import analytics.dispatch.EventDispatcher2;
import analytics.dispatch.ReportWriter;
import ads.core.function.ExtraBundle;
import app.ads.mediation.bidding.response.AdEvent;
import app.ads.mediation.bidding.response.RequestParams2;
import app.ads.mediation.bidding.response.StringTriple;
import app.sdk.ads.api.config.request.AdRequest;
import app.sdk.ads.impl.dispatch.queue.manager.QueueManagerImpl;
import app.sdk.ads.impl.dispatch.queue.manager.QueueScheduler;
import app.sdk.ads.impl.dispatch.queue.manager.RequestQueue;
import app.sdk.ads.impl.request.BaseRequestCallback;
import app.sdk.ads.impl.request.LoadRequest;
import app.net.timing.TimedTaskBase;
import app.ui.ActivityHost;
import sdk.ads.api.instance.AdInstance;
import app.ads.mediation.bidding.response.EventRequest;
import app.ads.sdk.config.request.bidding.AdSpaceModel;
import app.ads.sdk.load.flow.chain.QueueEntry;
import app.core.lifecycle.SessionTask;
import app.net.timing.Provider;
import app.proxy.activity.ProxyActivity;
import app.sdk.ads.impl.loader.timer.LoadReporter;
import app.session.manager.SessionController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An ad space's load chain loads its source through the source's slot loader, on the slot load dispatcher. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class SlotLoadTest {

    /** An ad whose network never answers. */
    static class SilentAd extends TimedTaskBase {
        boolean destroyed;
        SilentAd() { super(new RequestParams2("", "", "pos-2", "")); }
        @Override public boolean loadAd(String adUnitId, ExtraBundle extras) { return true; }
        @Override public boolean showAd(EventRequest request, ExtraBundle extras, ActivityHost host) { return false; }
        @Override public boolean isEnabled(int flag) { return false; }
        @Override public boolean check(int event, int errorCode, String msg) { return false; }
        @Override public boolean isReady() { return false; }
        @Override public int getLoadTimeout() { return 3000; }
        @Override public void release() { destroyed = true; }
    }

    /** A network whose ads never answer. */
    static class SilentNetwork implements Provider {
        final SilentAd ad = new SilentAd();
        @Override public String getKey() { return ""; }
        @Override public void onEvent(StringTriple event) { }
        @Override public AdInstance load(RequestParams2 params) { return ad; }
    }

    @Test
    public void aSourceWithoutFillEndsItsSlotLoadAsFailedWithItsReport() throws Exception {
        Robolectric.buildActivity(ProxyActivity.class).create();
        SharedInstance.INSTANCE.setReady(true); // as the SDK's start success does
        List<Map<String, ?>> reports = loadThrough(new GdtSdkInitializer(), 0);

        assertEquals(1, reports.size());
        Map<String, ?> report = reports.get(0);
        assertEquals(AdEvent.FAILED.name(), report.get("kind"));
        assertEquals("0", report.get("slot"));
        assertEquals("interstitial", report.get("format"));
        assertTrue(String.valueOf(report.get("message")).startsWith(String.valueOf(NoFill.NO_FILL)));
    }

    @Test
    public void aSourceThatDoesNotAnswerInItsWaitIsGivenUpByItsLoader() throws Exception {
        SilentNetwork network = new SilentNetwork();
        List<Map<String, ?>> reports = loadThrough(network, 300);

        assertEquals(1, reports.size());
        assertTrue(String.valueOf(reports.get(0).get("message")).startsWith("50202"));
        assertTrue(network.ad.destroyed);
    }

    @Test
    public void aQueuedRequestExpiresAfterItsTimeOutUnlessTheTimeOutIsDropped() {
        QueueManagerImpl manager = new QueueManagerImpl();
        RequestQueue queue = manager.queueFor("session-1");
        QueueScheduler scheduler = manager.scheduler();
        List<String> failures = new ArrayList<>();
        BaseRequestCallback callback = new BaseRequestCallback() {
            @Override public void onFailed(AdRequest request, String reason) { failures.add(request.getId() + " " + reason); }
        };
        LoadRequest expiring = new LoadRequest(new SilentAd(), new SessionTask("t"), "1");
        LoadRequest kept = new LoadRequest(new SilentAd(), new SessionTask("t"), "2");
        for (LoadRequest request : new LoadRequest[]{expiring, kept}) {
            request.applyTimeout(1000);
            request.attachListener(callback);
            queue.enqueue(request);
        }
        scheduler.schedule(expiring.getId(), queue, 400); // 400 ms of its time have passed already
        scheduler.schedule(kept.getId(), queue, 0);
        scheduler.remove(kept.getId());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(590));
        assertTrue(failures.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(Collections.singletonList(expiring.getId() + " " + QueueScheduler.EXPIRED), failures);
        assertNull(queue.find(expiring.getId()));
        assertEquals(kept, queue.find(kept.getId()));
    }

    /** Loads an ad space of one source of [network] through its load chain, as TaskRunner starts it; its slot load reports. */
    private static List<Map<String, ?>> loadThrough(Provider network, int waitMillis) throws Exception {
        AdRegistry registry = AdRegistry.getInstance();
        List<Provider> before = registry.getAds();
        for (Provider p : before) registry.unregister(p);
        registry.register(network);
        List<Map<String, ?>> reports = Collections.synchronizedList(new ArrayList<>());
        ReportWriter writer = new ReportWriter() {
            @Override public void write(String eventName, Map<String, ?> params) {
                if (LoadReporter.EVENT.equals(eventName)) reports.add(params);
            }
            @Override public void flush() { }
        };
        EventDispatcher2.getInstance().addListener(writer);
        try {
            // a task and its session, as TaskRunner.startTask makes them
            SessionTask task = new SessionTask("task-1");
            task.setTitle("interstitial");
            SessionController session = new SessionController(EventRequest.forEvent("interstitial"));
            session.setSession(task);
            task.attachSession(session);
            BiddingInfo source = new BiddingInfo();
            source.setRidId("pos-1");
            BiddingPrices prices = new BiddingPrices();
            prices.setPriceList(new ArrayList<>(Collections.singletonList(source)));
            AdGroup group = new AdGroup();
            group.setRequestInfo(prices);
            if (waitMillis > 0) {
                Logger3 setting = new Logger3();
                setting.setSingleResWaitTime(waitMillis);
                group.setRequestSetting(setting);
            }
            AdSpaceModel model = new AdSpaceModel();
            model.setSource(group);
            int[] failed = {0};
            QueueEntry entry = new QueueEntry(task, "space-1", model);
            entry.register((code, message) -> failed[0] = code, null);

            entry.createSession();
            for (int i = 0; i < 200 && failed[0] == 0; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }

            assertEquals(QueueEntry.NO_FILL_CODE, failed[0]);
            return reports;
        } finally {
            EventDispatcher2.getInstance().removeListener(writer);
            registry.unregister(network);
            for (Provider p : before) registry.register(p);
        }
    }
}
