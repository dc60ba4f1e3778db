package com.lorbenix.android.events;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.lorbenix.android.host.ShadowMMKV;

import app.dispatch2.ApiException;
import app.wallpaper.init.AppInitializer;
import app.prefs.store.PrefsStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The config sync as the analytics start runs it: with no server address the fetch fails, nothing is saved and a retry is set. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class ConfigSyncTest {

    @Test
    public void failedSyncSavesNothingAndRetries() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppInitializer.getInstance().initialize(app);
        for (int i = 0; i < 200 && ApiException.INSTANCE.getJob() == null; i++) Thread.sleep(20);

        assertNotNull(ApiException.INSTANCE.getJob());
        assertEquals(0L, PrefsStore.getInstance().getLastSync());
        assertEquals("", PrefsStore.getInstance().getToken());
    }
}
