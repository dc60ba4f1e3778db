package com.lorbenix.android.sdkcode;

import android.app.Application;
import android.os.Looper;

import com.lorbenix.android.host.ShadowMMKV;
import com.qq.e.ads.ADActivity;
import com.qq.e.ads.hybrid.HybridAD;
import com.qq.e.ads.hybrid.HybridADSetting;
import com.qq.e.comm.managers.a;
import com.qq.e.comm.managers.plugin.PluginException;
import com.qq.e.comm.util.AdError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import ad.gdt.interstitial.GdtSdkInitializer;
import app.ads.mediation.bidding.response.StringTriple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The GDT SDK's own code (com/qq/e) with no plug-in present. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class GdtPluginTest {

    /** The app's GDT start starts the SDK's manager, whose plug-in manager finds no plug-in. */
    @Test
    public void gdtStartEndsInThePluginManagersFailure() throws Exception {
        GdtSdkInitializer provider = new GdtSdkInitializer();
        provider.onEvent(new StringTriple(provider.getKey(), "app-id", "key"));
        a.g.submit(() -> { }).get();

        assertTrue(a.b().d());
        assertEquals("app-id", a.b().a());
        Application app = RuntimeEnvironment.getApplication();
        assertTrue("the manifest declares the SDK's activity and service", com.qq.e.comm.a.a(app));
        try {
            a.b().c().getPOFactory();
            fail();
        } catch (PluginException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("no plug-in"));
        }
    }

    /** A hybrid ad's load (its position id is a hidden string, "") answers an error; without a plug-in the SDK's activity closes. */
    @Test
    public void hybridAdFailsAndTheAdActivityClosesWithoutPlugin() throws Exception {
        a.b().initWith(RuntimeEnvironment.getApplication(), "app-id");
        List<AdError> errors = new ArrayList<>();
        new HybridAD(RuntimeEnvironment.getApplication(), new HybridADSetting(), errors::add);
        a.g.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, errors.size());

        ADActivity activity = Robolectric.buildActivity(ADActivity.class).create().get();
        assertTrue(activity.isFinishing());
    }
}
