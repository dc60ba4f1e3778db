package com.lorbenix.android.tools;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.lorbenix.android.host.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.clock.ui.TimeViewModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Clock: its model reads the current time when its screen opens and listens for time changes only while the screen lives. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class ClockTest {

    @Test
    public void clockListensForTimeChangesOnlyWhileItsScreenLives() {
        Application app = RuntimeEnvironment.getApplication();
        int before = shadowOf(app).getRegisteredReceivers().size();
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        TimeViewModel clock = new ViewModelProvider(screen.get()).get(TimeViewModel.class);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(Math.abs(clock.getCalendarData().getValue().getTimeInMillis() - System.currentTimeMillis()) < 60_000);
        assertEquals(before + 1, shadowOf(app).getRegisteredReceivers().size());

        screen.pause().stop().destroy();
        assertEquals(before, shadowOf(app).getRegisteredReceivers().size());
    }
}
