package com.lorbenix.android.ads;

import androidx.fragment.app.FragmentActivity;

import com.lorbenix.android.host.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ads.tracking.bridge.ConfigHub;
import app.ads.startup.StartupAdGate;
import app.network.SessionRepository;
import app.storage.KvStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The start-up ad gate: the start goes on once the ad config and the account are in, or when its wait is over. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class StartupAdGateTest {

    @Test
    public void withoutConfigTheGateLetsTheStartGoOnWhenItsWaitIsOverAndStampsTheTime() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ConfigHub.Companion.getInstance().getStoreLiveData().setValue(null);
        SessionRepository.Companion.getInstance().accountLiveData().setValue(null);
        assertEquals(0L, KvStore.Companion.instance().getLongB());
        Boolean[] result = {null};

        // no network (the connectivity service is asked for by a hidden name): the wait is 0 ms
        StartupAdGate.Companion.getInstance().show(activity, value -> result[0] = value);

        assertEquals(Boolean.TRUE, result[0]);
        assertTrue(KvStore.Companion.instance().getLongB() > 0);
    }
}
