package com.lorbenix.android.tools;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.beldevio.MediaPlayerActivity;
import com.lorbenix.android.host.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.home.ui.ReceiverHolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Charging animations: once the home page has armed the trigger, plugging the charger in starts the player full screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class ChargingTriggerTest {

    @Test
    public void powerConnectedStartsTheChargingPlayer() {
        Application app = RuntimeEnvironment.getApplication();
        // the home page registers the trigger so
        app.registerReceiver(ReceiverHolder.INSTANCE.getReceiver(), ReceiverHolder.INSTANCE.getIntentFilter());

        app.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());

        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MediaPlayerActivity.class.getName(), started.getComponent().getClassName());
        // started from a receiver, outside any activity: in a task of its own
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
