package com.lorbenix.android.tools;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.lorbenix.android.host.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.config.network.AuthToken;
import app.scan.viewmodel.DeviceViewModel;
import app.scan.viewmodel.ItemsFragment;
import app.scan.viewmodel.DeviceViewModelFactory;
import kotlin.Unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Wi-Fi device scan: without a known Wi-Fi connection the screen shows an error status and a scan ends at once, finding nothing. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class WifiScanTest {

    @Test
    public void scanWithoutAWifiConnectionEndsAtOnceWithNoDevices() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DeviceViewModel model = new ViewModelProvider(activity, new DeviceViewModelFactory()).get(DeviceViewModel.class);
        assertFalse(model.getStatus().getValue().isDefault());
        assertNull(model.getStatus().getValue().getPayload());

        List<Boolean> done = new ArrayList<>();
        model.scanForDevices(ok -> {
            done.add(ok);
            return Unit.INSTANCE;
        });
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, done.size());
        assertFalse(done.get(0));
        assertNull(model.getDevices().getValue());
    }

    @Test
    public void scanCardCountsTheDevicesFound() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ItemsFragment card = new ItemsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, card).commitNow();
        DeviceViewModel model = new ViewModelProvider(activity, new DeviceViewModelFactory()).get(DeviceViewModel.class);

        List<AuthToken> found = new ArrayList<>();
        found.add(new AuthToken("router", "192.168.1.1"));
        found.add(new AuthToken("phone", "192.168.1.20"));
        model.getDevices().setValue(found);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("2", card.getBinding().countText.getText().toString());
    }
}
