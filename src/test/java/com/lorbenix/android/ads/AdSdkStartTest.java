package com.lorbenix.android.ads;

import android.app.Application;

import com.lorbenix.android.host.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ad.events.dispatch.AdRegistry;
import ads.core.startup.ModuleInitService;
import ads.core.startup.SchemeRouter;
import ads.core.startup.tt.MainThreadRetryerImpl;
import app.ad.nativead.SharedInstance;
import app.ads.baidu.init.BaiduAdInitializer;
import app.ads.baidu.init.StartupService;
import app.ads.mediation.bidding.response.CodedException;
import app.ads.mediation.bidding.response.RequestParams2;
import app.ads.mediation.bidding.response.StringTriple;
import app.init.spi.Initializer;
import app.timing.TimingRegistry;
import base.spi.core.impl.SPI;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** The Pangle and Baidu SDK starts: registered by their start-up services, each start fails with the SDK stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class AdSdkStartTest {

    @Test
    public void startupServicesRegisterTheProvidersWhoseSdkStartsFailAndMayBeTriedAgain() {
        Application app = RuntimeEnvironment.getApplication();
        int found = 0;
        for (Initializer it : SPI.of(Initializer.class).loadAll()) {
            if (it instanceof ModuleInitService || it instanceof StartupService) {
                it.initWithContext(app, app, true); // as the start-up modules do in the main process
                found++;
            }
        }
        assertTrue(found == 2);
        SchemeRouter pangle = new SchemeRouter();
        BaiduAdInitializer baidu = new BaiduAdInitializer();
        assertTrue(AdRegistry.getInstance().hasAd(pangle.getKey()));
        assertTrue(AdRegistry.getInstance().hasAd(baidu.getKey()));

        pangle.onEvent(new StringTriple(pangle.getKey(), "app-id", "key"));
        baidu.onEvent(new StringTriple(baidu.getKey(), "app-id", "key"));

        assertFalse(MainThreadRetryerImpl.INSTANCE.isReady());
        assertFalse(SharedInstance.INSTANCE.isReady());
        assertFalse(TimingRegistry.getInstance().isReady(pangle.getKey()));
        // a failed start clears the start flag, so the next event starts again
        assertTrue(MainThreadRetryerImpl.INSTANCE.getRetryPolicy().tryActivate());
    }

    @Test
    public void providersRefuseAnAdTypeTheyDoNotServe() {
        for (Object provider : new Object[]{new SchemeRouter(), new BaiduAdInitializer()}) {
            try {
                if (provider instanceof SchemeRouter) {
                    ((SchemeRouter) provider).load(new RequestParams2("", "", "pos-1", "unknown"));
                } else {
                    ((BaiduAdInitializer) provider).load(new RequestParams2("", "", "pos-1", "unknown"));
                }
                fail();
            } catch (Exception expected) {
                assertTrue(expected instanceof CodedException && ((CodedException) expected).getCode() == -1);
            }
        }
    }
}
