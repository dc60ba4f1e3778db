package com.lorbenix.android.tools;

import com.lorbenix.android.host.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.tethering.ApiException;
import app.torch.CacheStore;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Flashlight and hotspot: their switches keep the app's own state even when the system service (a hidden name) is not there. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class FlashlightTest {

    @Test
    public void torchSwitchFollowsOnAndOff() {
        CacheStore torch = CacheStore.INSTANCE;
        torch.turnOff();
        assertFalse(torch.getVisible());
        torch.turnOn();
        assertTrue(torch.getVisible());
        torch.turnOn();
        assertTrue(torch.getVisible());
        torch.turnOff();
        assertFalse(torch.getVisible());
    }

    @Test
    public void hotspotTurnsWifiOffWithoutTheWifiService() {
        ApiException.INSTANCE.turnOffWifi(); // no WifiManager under the hidden name: nothing to switch, no crash
    }
}
