package com.lorbenix.android.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.lorbenix.android.host.ShadowMMKV;
import com.qq.e.comm.util.NoFill;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import ad.events.dispatch.AdRegistry;
import ad.gdt.interstitial.GdtSdkInitializer;
import ad.gdt.interstitial.SharedInstance;
import ads.core.config.StartupService;
import ads.core.config.TaskManager;
import ads.tracking.bridge.AdManager;
import ads.tracking.bridge.ConfigHub;
import analytics.dispatch.EventDispatcher2;
import analytics.dispatch.ReportWriter;
import app.ads.rid.repository.FeedRepository;
import app.ads.sdk.internal.runtime.tracking.ShowTracker;
import app.config.network.SelectionData;
import app.download.model.Acceptor;
import app.fetch.request.FetchRequest;
import app.fetch.request.FlowState;
import app.init.spi.Initializer;
import app.lottie.player.AnimationViewModel;
import app.lottie.player.ViewModelFactory;
import app.net.timing.Provider;
import app.sdk.ads.impl.loader.timer.LoadReporter;
import app.storage2.MmkvStore;
import app.summary.ui.AdFragment;
import app.sync.state.TaggedValue;
import base.spi.core.impl.SPI;
import com.ixneno.host.FragmentHostActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A page's ad requests with the ad set-up run: the ad manager's bridge hands them to the ads' task manager, whose runner
 * binds the page's host to a session, whose loader loads the ad group chosen for it, or, asked without a host, loads the
 * space of the received ad config; both go through the load chain and the slot loader, where the stand-in SDK has no fill.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class PageAdLoadTest {

    /** The ad config as the server sends it: one space (its id hidden: "") with one GDT source. */
    private static final String AD_CONFIG = "{\"platforms\":[{}],\"spaces\":[{\"space_id\":\"\",\"ad_type\":\"\","
            + "\"rid_group\":[{\"ad_type\":\"\",\"rid\":{\"price\":[{\"platform_name\":\"\",\"rid_id\":\"pos-1\"}]}}]}]}";

    @Test
    public void pageAdRequestsGoThroughTheTaskManagerToTheSlotLoader() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the ad set-up of the main process: the ads' initializers (task runner, activity tracker), the SDK module's start-up
        for (Initializer it : SPI.of(Initializer.class).loadAll()) {
            if (it instanceof app.init.AppInitializer || it instanceof StartupService) {
                it.initWithContext(app, app, true);
                it.initApp(app, true);
            }
        }
        new sdk.startup.AppInitializer().init(app, app, true);
        // the received ad config, restored by its repository from where it keeps it (store and key hidden: ""; other
        // values share that key here, so it is read back at once)
        MmkvStore.getInstance().scope("").putString("", AD_CONFIG);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, next) -> FeedRepository.INSTANCE.getOfflineGate().refreshNow(next));
        AdRegistry registry = AdRegistry.getInstance();
        List<Provider> before = new ArrayList<>(registry.getAds());
        for (Provider p : before) registry.unregister(p);
        Provider gdt = new GdtSdkInitializer();
        registry.register(gdt);
        SharedInstance.INSTANCE.setReady(true); // as the SDK's start success does

        List<Map<String, ?>> reports = Collections.synchronizedList(new ArrayList<>());
        ReportWriter writer = new ReportWriter() {
            @Override public void write(String eventName, Map<String, ?> params) {
                if (LoadReporter.EVENT.equals(eventName)) reports.add(params);
            }
            @Override public void flush() { }
        };
        EventDispatcher2.getInstance().addListener(writer);
        List<FlowState> pageEvents = Collections.synchronizedList(new ArrayList<>());
        Acceptor<TaggedValue<FetchRequest>> interceptor = event -> pageEvents.add(event.getKindValue());
        ConfigHub.getInstance().addInterceptor(interceptor);
        try {
            // the page in the page host, whose flow model holds the junk clean's feature (10), as the flow's page fills it
            app.registerActivityLifecycleCallbacks(new ActivityCreated() {
                @Override public void onActivityCreated(Activity activity, Bundle state) {
                    new ViewModelProvider((FragmentHostActivity) activity, new ViewModelFactory())
                            .get(AnimationViewModel.class).applyDataSource(new SelectionData(10, null, null, null, null));
                }
            });
            int attempts = ShowTracker.get().counts("").getFirst();
            FragmentHostActivity.start(app, new AdFragment());
            Robolectric.buildActivity(FragmentHostActivity.class, shadowOf(app).getNextStartedActivity()).setup();
            idleUntil(() -> !reports.isEmpty());
            // its callback follows the session that the runner bound to its host: the session took the host (a show
            // attempt of the space) and its loader loaded the ad group the runner chose: GDT has no fill
            assertTrue(pageEvents.contains(FlowState.REQUESTED));
            assertEquals(attempts + 1, (int) ShowTracker.get().counts("").getFirst());
            assertEquals(1, reports.size());
            assertTrue(String.valueOf(reports.get(0).get("message")).startsWith(String.valueOf(NoFill.NO_FILL)));

            // the same space asked for without a host, as pages ask ahead of showing: the runner loads it, GDT has no fill
            AdManager.getInstance().dismissAd("");
            idleUntil(() -> reports.size() > 1);
            assertEquals(2, reports.size());
            assertTrue(String.valueOf(reports.get(1).get("message")).startsWith(String.valueOf(NoFill.NO_FILL)));
        } finally {
            EventDispatcher2.getInstance().removeListener(writer);
            ConfigHub.getInstance().removeInterceptor(interceptor);
            AdManager.getInstance().resetCachedValue(null);
            TaskManager.getInstance().replaceValue(null);
            registry.unregister(gdt);
            for (Provider p : before) registry.register(p);
        }
    }

    /** Runs the main looper until {@code done} holds, for at most 6 s. */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Lifecycle callbacks that only follow creations. */
    private abstract static class ActivityCreated implements Application.ActivityLifecycleCallbacks {
        @Override public void onActivityStarted(Activity activity) { }
        @Override public void onActivityResumed(Activity activity) { }
        @Override public void onActivityPaused(Activity activity) { }
        @Override public void onActivityStopped(Activity activity) { }
        @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
        @Override public void onActivityDestroyed(Activity activity) { }
    }
}
