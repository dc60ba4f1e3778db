/*
 * Drives the network provider GdtSdkInitializer through two paths: a start event whose SDK start
 * ends not ready, and an interstitial load that reports no fill to its listener. Both tests read
 * and set the process-wide objects SharedInstance and TimingRegistry rather than fields of the
 * provider, so the ready flag checked in one test is the same one set in the other. The load test
 * sets that flag itself before loading, because a load is only meaningful once the network counts
 * as started.
 */
package com.lorbenix.android.ads;

import android.os.Looper;

import com.lorbenix.android.host.ShadowMMKV;
import com.qq.e.comm.util.NoFill;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ad.gdt.interstitial.GdtSdkInitializer;
import ad.gdt.interstitial.SharedInstance;
import ads.core.function.ExtraBundle;
import app.ads.mediation.bidding.response.RequestParams2;
import app.ads.mediation.bidding.response.StringTriple;
import app.net.timing.TimedTaskBase;
import app.proxy.activity.ProxyActivity;
import app.timing.TimingRegistry;
import sdk.ads.api.instance.AdInstance;
import sdk.ads.api.instance.AdLoadListener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An ad network's start and an ad load through the app's provider and adapter, with the SDK stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class AdLoadTest {

    @Test
    public void failedSdkStartLeavesTheNetworkNotReadyAndLetsTheNextEventTryAgain() {
        GdtSdkInitializer provider = new GdtSdkInitializer();
        // The triple is built in the order the config's platform triples use: the provider's own
        // key as the name, then an app id and a key.
        provider.onEvent(new StringTriple(provider.getKey(), "app-id", "key"));

        // Readiness is checked in two places, the network's shared flag and the timing registry
        // entry under the provider's key, and both must stay false after the start.
        assertFalse(SharedInstance.INSTANCE.isReady());
        assertFalse(TimingRegistry.getInstance().isReady(provider.getKey()));
        // the failed start cleared the start flag: a second event starts again
        assertTrue(SharedInstance.INSTANCE.getRetryPolicy().tryActivate());
    }

    @Test
    public void interstitialLoadAnswersNoFillToTheLoadListener() {
        Robolectric.buildActivity(ProxyActivity.class).create();
        // Skipping the start event and setting the flag directly makes the load run whatever the
        // outcome of the first test.
        SharedInstance.INSTANCE.setReady(true); // as the SDK's start success does

        AdInstance ad = new GdtSdkInitializer().load(new RequestParams2("", "", "pos-1", ""));
        // A one-element array lets the anonymous listener write a result the test can read; 0
        // means no callback yet, -1 marks an unexpected success, so only a real onLoadFailed can
        // put NO_FILL there.
        final int[] failure = {0};
        ad.bindAdView(new ExtraBundle(), new AdLoadListener() {
            @Override public void onLoaded(AdInstance loaded) { failure[0] = -1; }
            @Override public void onLoadFailed(int code, String msg) { failure[0] = code; }
            @Override public void onLoadStart() { }
        });
        // Runs the work the load posted to the main looper, so a listener call has happened before
        // the asserts read the array.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(NoFill.NO_FILL, failure[0]);
        // The instance returned by load is read as a TimedTaskBase to reach its loaded flag, which
        // must stay false after the failure.
        assertFalse(((TimedTaskBase) ad).isLoaded());
        assertEquals(NoFill.NO_FILL, ad.getStatusCode());
    }
}
