package com.lorbenix.android.net;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.provider.Settings;

import com.lorbenix.android.host.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

import app.device.info.DeviceInfoSource;
import app.net.util.PackageHelper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Device info and ids: the report's device values come from the device the app runs on. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class DeviceInfoTest {

    @Test
    public void deviceInfoSourceGivesTheDevicesValues() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowBuild.setBrand("TestBrand");
        ShadowBuild.setModel("TestModel 7");
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");

        DeviceInfoSource info = new DeviceInfoSource();
        assertEquals("TestBrand", info.getManufacturer());
        assertEquals("TestModel 7", info.getBuildNumber());
        // no session yet: the device id is the Android id
        assertEquals("a1b2c3d4", info.getDeviceId());
        // the version is the installed package's version code
        int versionCode = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
        assertEquals(String.valueOf(versionCode), info.getVersion());
    }

    @Test
    public void anInstalledPackageWithoutAVersionNameGivesAnEmptyName() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = "org.example.noversion";
        shadowOf(app.getPackageManager()).installPackage(info);
        assertEquals("", PackageHelper.INSTANCE.getVersionNameByPackage(app, "org.example.noversion"));
    }
}
