package com.lorbenix.android.tools;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.service.wallpaper.WallpaperService;

import com.lorbenix.android.host.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import app.permission.ui.RippleWallpaperService;

import static org.junit.Assert.assertEquals;

/** The live wallpaper: the system's wallpaper picker finds the service under the wallpaper action, bound only by the system. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class LiveWallpaperTest {

    @Test
    public void wallpaperPickerFindsTheChargingWallpaper() {
        Application app = RuntimeEnvironment.getApplication();
        Intent pick = new Intent(WallpaperService.SERVICE_INTERFACE).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentServices(pick, 0);
        assertEquals(1, found.size());
        assertEquals(RippleWallpaperService.class.getName(), found.get(0).serviceInfo.name);

        assertEquals(android.Manifest.permission.BIND_WALLPAPER, found.get(0).serviceInfo.permission);
        // its engine (WallpaperService.Engine) can't be made under Robolectric 4.18.1: its shadow needs a newer SDK class
    }
}
