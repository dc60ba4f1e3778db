package com.lorbenix.android.data;

import com.lorbenix.android.host.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import app.cache.usage.ClockSample;
import app.cache.usage.SampleStore;
import app.cache.usage.UsageTracker;
import app.prefs.shared.PrefsFacade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** The usage tracker's clock samples, kept in the app's prefs (PrefsFacade over MMKV) as the startup records them. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class UsagePrefsTest {

    @Test
    public void startRecordsASampleThatReadsBackAndAMalformedOneIsRefused() {
        String process = RuntimeEnvironment.getApplication().getPackageName();
        ShadowApplication.setProcessName(process);
        if (WorkManagerImpl.getInstance() == null) {
            WorkManager.initialize(RuntimeEnvironment.getApplication(),
                    new Configuration.Builder().setDefaultProcessName(process).build());
        }
        UsageTracker tracker = UsageTracker.getInstance();
        tracker.start(); // as the startup module's attach does

        ClockSample last = tracker.getLastRecord();
        assertNotNull(last);
        ClockSample stored = SampleStore.INSTANCE.loadSample(SampleStore.lastKey);
        assertNotNull(stored);
        assertEquals(last.getWallTime(), stored.getWallTime());
        assertEquals(last.getRealtimeBase(), stored.getRealtimeBase());

        PrefsFacade.putString(SampleStore.lastKey, "12|34");
        assertNull(SampleStore.INSTANCE.loadSample(SampleStore.lastKey));
        PrefsFacade.putString(SampleStore.lastKey, "a|b|c");
        assertNull(SampleStore.INSTANCE.loadSample(SampleStore.lastKey));
    }
}
