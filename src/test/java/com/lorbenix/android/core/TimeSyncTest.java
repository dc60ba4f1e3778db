package com.lorbenix.android.core;

import android.os.SystemClock;

import com.lorbenix.android.host.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import android.app.Activity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import ads.core.config.StartupService;
import app.init.spi.Initializer;
import base.spi.core.impl.SPI;

import app.activitytracker.ActivityTracker;
import app.time.sync.SessionTracker;
import app.time.sync.TimerState;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The time records' rules: a record is trusted while wall clock and monotonic clock advance alike. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class TimeSyncTest {

    @Test
    public void startupServiceSetsTheFallbackTimeRecordAndTracksActivities() {
        // the SPI table hands ModuleInitializer the StartupService; in the main process it runs initApp
        Initializer startup = null;
        for (Initializer it : SPI.of(Initializer.class).loadAll()) {
            if (it instanceof StartupService) startup = it;
        }
        assertNotNull(startup);
        startup.initApp(RuntimeEnvironment.getApplication(), true);

        assertNotNull(SessionTracker.getInstance().getFallbackState());
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        assertTrue(ActivityTracker.getInstance().listCreatedActivities().contains(activity));
    }

    @Test
    public void recordIsValidOnlyWhileBothClocksAgree() {
        TimerState state = new TimerState(true);
        state.setStartWallClock(System.currentTimeMillis());
        state.setStartRealtime(SystemClock.elapsedRealtime());
        assertTrue(state.isValid());

        // the wall clock was set 200 s forward since the record was taken
        state.setStartWallClock(System.currentTimeMillis() - 200_000L);
        assertFalse(state.isValid());

        // a record holding a synced server time is trusted as it stands
        state.setBaseElapsed(1_000L);
        assertTrue(state.isValid());
    }

    @Test
    public void withoutServerTimeElapsedRunsOnTheWallClock() {
        SessionTracker tracker = SessionTracker.getInstance();
        // no server time synced: the current time is the device's own
        long before = System.currentTimeMillis();
        long now = tracker.currentTimeOrElapsed();
        assertTrue(now >= before && now <= System.currentTimeMillis());

        TimerState state = tracker.createState();
        state.setStartWallClock(System.currentTimeMillis() - 5_000L);
        long elapsed = state.getElapsed();
        assertTrue(String.valueOf(elapsed), elapsed >= 5_000L && elapsed < 6_000L);
    }

    @Test
    public void storedServerTimeShowsNoDriftOutsideUtc() {
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("GMT+08:00"));
        try {
            app.time.sync.TimeSync.INSTANCE.setStoredLong(System.currentTimeMillis() / 1000L);
            app.time.sync.TimeSync.INSTANCE.refresh();
            assertTrue(app.time.sync.TimeSync.INSTANCE.getTimeDrift() < 60_000L);
        } finally {
            java.util.TimeZone.setDefault(zone);
            app.time.sync.TimeSync.INSTANCE.setStoredLong(0L);
            app.time.sync.TimeSync.INSTANCE.refresh();
        }
    }
}
