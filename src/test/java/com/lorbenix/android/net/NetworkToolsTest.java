/*
 * Tests three network helpers under Robolectric: NetworkHelper's connection check, SpeedProbe's
 * throughput figure and SafPermission's handling of a folder-picker result. Each helper is driven
 * through a shadow instead of hardware. The test swaps the ConnectivityManager's active network,
 * raises the TrafficStats received-byte counter from a second thread while the probe runs, and
 * reads the content resolver's persisted URI permissions back after the result is handled.
 */
package com.lorbenix.android.net;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import com.lorbenix.android.host.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowTrafficStats;

import java.util.concurrent.atomic.AtomicReference;

import app.network.probe.SpeedProbe;
import app.network.util.NetworkHelper;
import app.network.util.SafPermission;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Network tools: network state, the speed probe, folder access. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class NetworkToolsTest {

    @Test
    public void networkStateFollowsTheActiveNetwork() {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric's default active network counts as connected, so the check starts true and
        // only the swap below makes it false.
        assertTrue(NetworkHelper.isNetworkConnected());
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The replacement is a Wi-Fi network that is still marked available but is in the
        // DISCONNECTED state, so the helper must look at the connection state, not just at whether
        // a network exists.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertFalse(NetworkHelper.isNetworkConnected());
    }

    @Test
    public void speedProbeMeasuresTheBytesReceivedInItsWindow() throws Exception {
        ShadowTrafficStats.setTotalRxBytes(1_000);
        // The counter starts at 1,000 and goes up by 50,000 after 300 ms, while measureSpeed is
        // still inside its window, so the probe sees a difference of 50,000 bytes.
        Thread traffic = new Thread(() -> {
            try { Thread.sleep(300); } catch (InterruptedException ignored) { }
            ShadowTrafficStats.setTotalRxBytes(1_000 + 50_000);
        });
        traffic.start();
        // runBlocking lets Java call the suspend function by handing it the continuation, and it
        // blocks until the probe returns.
        float speed = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> new SpeedProbe().measureSpeed(cont));
        // The join makes sure the counter write has finished; the bounds 40,000 to 50,000 accept a
        // measured window from 1 s up to 1.25 s.
        traffic.join();
        // 50,000 bytes over a window of about one second
        assertTrue("speed " + speed, speed > 40_000f && speed <= 50_000f);
    }

    @Test
    public void folderAccessKeepsTheGrantedTreeAndAnswersTheWaitingCaller() {
        Application app = RuntimeEnvironment.getApplication();
        AtomicReference<Boolean> answer = new AtomicReference<>();
        // Preconditions: with no grant stored yet, the answer checked below must come from this
        // picker result alone.
        assertTrue(SafPermission.INSTANCE.supportsScopedStorage());
        assertFalse(SafPermission.INSTANCE.hasPersistedPermission(app));
        // the caller waits as requestPermission leaves it while the picker page is open
        SafPermission.INSTANCE.setCallback(granted -> { answer.set(granted); return null; });

        // A tree URI of the external-storage documents provider; the %3A is the URL encoding of
        // ':'.
        Uri tree = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid");
        Intent result = new Intent().setData(tree).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        SafPermission.INSTANCE.handleResult(app, result, true);
        assertEquals(Boolean.TRUE, answer.get());
        assertTrue(SafPermission.INSTANCE.hasStoredUri(app));
        // The first persisted permission must be this tree, so handleResult has to take a
        // persistable grant and not only store the URI.
        assertEquals(tree, app.getContentResolver().getPersistedUriPermissions().get(0).getUri());
    }
}
