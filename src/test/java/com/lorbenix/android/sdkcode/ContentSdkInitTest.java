package com.lorbenix.android.sdkcode;

import android.app.Application;
import android.content.Intent;

import com.bytedance.sdk.dp.DPInitProxy;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.lorbenix.android.host.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.ads.player.control.DrawAdPreloader;
import app.cache.live.AppContextHolder;
import app.cache.live.Logger3;
import app.news.ui.NetworkChangeReceiver;
import app.ui.hint.SessionManager;
import app.util2.CrashHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The content SDK's second init stage (DPInitProxy), which its start (VideoSdk.init) hands on to. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class ContentSdkInitTest {

    @Test
    public void secondInitStageSetsUpItsPartsAndTheTokenResultEndsIt() {
        Application app = RuntimeEnvironment.getApplication();
        List<Boolean> results = new ArrayList<>();
        DPSdkConfig config = new DPSdkConfig.Builder().partner("partner-1").secureKey("key-1").appId("5001")
                .needInitAppLog(false).initListener(results::add).build();
        DPSdk.init(app, "", config);
        DPInitProxy.init(app, config);

        // it works on the app context that the SDK's start keeps
        Application held = (Application) AppContextHolder.context;
        // the security component is absent (its load is refused and logged); the rest is set up
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
        assertTrue(SessionManager.getInstance().initialized);
        // its folder under the app's files has a hidden name (""), so it is the files folder itself
        assertEquals(held.getFilesDir(), SessionManager.getInstance().rootDir);
        boolean registered = false;
        for (android.content.BroadcastReceiver r : shadowOf(held).getReceiversForIntent(new Intent(""))) {
            registered |= r == NetworkChangeReceiver.instance;
        }
        assertTrue("the network receiver listens", registered);

        // a failed token leaves the stage open, a good one ends it; later results are not heard
        DPInitProxy.setTokenResult(false);
        assertFalse(Logger3.initialized.get());
        DPInitProxy.setTokenResult(true);
        DPInitProxy.setTokenResult(false);
        assertTrue(Logger3.initialized.get());
        assertEquals(List.of(false, true), results);
    }

    /** The draw feed's preload asks the content server once at a time; with no server it fails and may ask again. */
    @Test
    public void drawPreloadAsksOnceAndIsFreedByItsFailure() throws Exception {
        AppContextHolder.context = RuntimeEnvironment.getApplication();
        DrawAdPreloader preloader = DrawAdPreloader.getInstance();
        DPInitProxy.drawPreload();
        assertTrue(preloader.preloaded);
        for (int i = 0; i < 200 && preloader.preloaded; i++) {
            Thread.sleep(10);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        assertFalse(preloader.preloaded);
    }
}
