/*
 * Checks that a BatteryStatusObserver added to an activity's lifecycle turns a battery broadcast
 * into a RequestConfig for its callback, and that it stops receiving once the activity is
 * destroyed. The same broadcast is sent twice, once while the activity is running and once after
 * destroy. Each send idles the main looper so that the receiver actually runs before the count is
 * checked.
 */
package com.lorbenix.android.tools;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.activity.ComponentActivity;

import com.lorbenix.android.host.ShadowMMKV;
import com.t.n.StringDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.battery.receiver.BatteryStatusObserver;
import app.decode.Base64Decryptor;
import app.http.request.RequestConfig;
import kotlin.Unit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Battery status: the observer follows its screen's lifecycle and turns each battery broadcast into a status record. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class BatteryStatusTest {

    @Test
    public void batteryBroadcastReachesTheObserverWhileItsScreenLives() {
        Application app = RuntimeEnvironment.getApplication();
        List<RequestConfig> seen = new ArrayList<>();
        // The callback collects every status it gets, so the list size counts deliveries.
        BatteryStatusObserver observer = new BatteryStatusObserver(app, status -> {
            seen.add(status);
            return Unit.INSTANCE;
        });
        ActivityController<ComponentActivity> screen = Robolectric.buildActivity(ComponentActivity.class).setup();
        // setup() has already moved the activity to resumed; a LifecycleRegistry replays the
        // earlier events to an observer added late, so the observer still gets its start events.
        screen.get().getLifecycle().addObserver(observer);

        // the broadcast's action and extra names are the app's own (hidden) names
        Intent battery = new Intent(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 156))
                .putExtra(StringDecoder.decode(new byte[]{}, 44), 80);
        // sendBroadcast only queues the delivery; the idle on the next line runs it.
        app.sendBroadcast(battery);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, seen.size());
        assertEquals("100%", seen.get(0).getHost()); // level / scale
        assertEquals("80V", seen.get(0).getAccept()); // millivolts under 1000 stay as they are
        assertEquals(80, seen.get(0).getTimeoutMs()); // the raw level

        // Destroying drives the lifecycle to DESTROYED; the second broadcast must then leave the
        // count at 1.
        screen.destroy();
        app.sendBroadcast(battery);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, seen.size());
    }
}
