package com.lorbenix.android.tools;

import android.os.Environment;
import android.os.Looper;

import com.lorbenix.android.host.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowStatFs;

import app.cache.clean.TimerScreen;
import app.cache.loader.PlaylistLoader;
import app.config.network.Section;
import app.main.data.scan.target.ScanTargets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The phone boost (feature 1): its summary reads the storage used, and a new pass of its steps stops the scan under way. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class PhoneBoostTest {

    @Test
    public void aNewPassStopsTheScanUnderWay() {
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100, 40, 40);
        TimerScreen boost = new TimerScreen();
        assertEquals("60.0%", boost.getSyncTag());

        PlaylistLoader scan = ScanTargets.INSTANCE.appCacheQuery();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(scan.getRunning().get());
        Section steps = boost.getExtraInfo();
        assertEquals(3, steps.getEntries().size());
        assertFalse(scan.getRunning().get());
    }
}
