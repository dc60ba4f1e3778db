package com.lorbenix.android.ads;

import android.app.Application;

import com.lorbenix.android.host.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ad.events.dispatch.AdRegistry;
import app.ad.baidu.feed.ExpressInterstitialProvider;
import app.ad.nativead.SharedInstance;
import app.ads.baidu.init.BaiduAdInitializer;
import app.ads.baidu.init.StartupService;
import app.ads.mediation.bidding.response.CodedException;
import app.ads.mediation.bidding.response.RequestParams2;
import app.ads.mediation.bidding.response.StringTriple;
import app.net.timing.Provider;
import sdk.ads.api.instance.AdInstance;
import app.init.spi.Initializer;
import app.timing.TimingRegistry;
import base.spi.core.impl.SPI;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** The Baidu SDK's start: its start-up service registers the provider, whose SDK start fails with the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class AdSdkStartTest {

    @Test
    public void startupServiceRegistersTheBaiduProviderWhoseSdkStartFails() {
        Application app = RuntimeEnvironment.getApplication();
        Initializer startup = null;
        for (Initializer it : SPI.of(Initializer.class).loadAll()) {
            if (it instanceof StartupService) startup = it;
        }
        assertNotNull(startup);
        startup.initWithContext(app, app, true); // as the start-up modules do in the main process
        BaiduAdInitializer baidu = new BaiduAdInitializer();
        assertTrue(AdRegistry.getInstance().hasAd(baidu.getKey()));
        Provider other = new Provider() {
            @Override public String getKey() { return "other-sdk"; }
            @Override public void onEvent(StringTriple event) { }
            @Override public AdInstance load(RequestParams2 request) { return null; }
        };
        assertTrue(AdRegistry.getInstance().register(other)); // a new key is stored
        assertFalse(AdRegistry.getInstance().register(other)); // its key is taken now
        AdRegistry.getInstance().unregister(other);

        baidu.onEvent(new StringTriple(baidu.getKey(), "app-id", "key"));

        assertFalse(SharedInstance.INSTANCE.isReady());
        assertFalse(TimingRegistry.getInstance().isReady(baidu.getKey()));
    }

    @Test
    public void providerHandsOutTheAdapterOfItsTypeAndRefusesAnother() throws Exception {
        BaiduAdInitializer baidu = new BaiduAdInitializer();
        // hidden type names are all "": the first branch, the express interstitial, answers them
        assertTrue(baidu.load(new RequestParams2("", "", "pos-1", "")) instanceof ExpressInterstitialProvider);
        try {
            baidu.load(new RequestParams2("", "", "pos-1", "unknown"));
            fail();
        } catch (Exception expected) {
            assertTrue(expected instanceof CodedException && ((CodedException) expected).getCode() == -1);
        }
    }
}
