package com.lorbenix.android.tools;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.lorbenix.android.host.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.ui.traffic.AppHolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Traffic monitor: without usage access the screen asks for it and does not start polling. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class TrafficMonitorTest {

    @Test
    public void screenAsksForUsageAccessBeforePolling() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AppHolder screen = new AppHolder();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertNotNull(asked);
        assertEquals(null, screen.getViewModel().getStatusLiveData().getValue()); // not polling
        assertEquals(0, screen.getBinding().recycler.getAdapter().getItemCount());
    }
}
