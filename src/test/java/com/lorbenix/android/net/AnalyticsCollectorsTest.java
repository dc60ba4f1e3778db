package com.lorbenix.android.net;

import android.app.Application;
import android.os.Build;

import com.talmetec.tracking.SdkConfig2;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.util.ReflectionHelpers;

import app.device4.ConfigStore;
import app.device4.JsonUtils2;
import app.device4.PrefsSnapshot;
import app.device4.RomInfoCollector;
import app.device4.SharedPreferencesCollector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The analytics SDK's device header collectors and report record. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsCollectorsTest {

    @Test
    public void romCollectorWritesTheVendorsDisplayBuild() throws Exception {
        ShadowBuild.setBrand("vendorx");
        ReflectionHelpers.setStaticField(Build.class, "DISPLAY", "vendorx-os 3.1");
        JSONObject header = new JSONObject();
        assertTrue(new RomInfoCollector().collect(header));
        // a vendor's device: its display build is the ROM's version
        assertEquals("vendorx-os 3.1", header.getString(header.keys().next()));
    }

    @Test
    public void prefsCollectorWritesTheLoadedValuesOnceTheyAreThere() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferencesCollector collector = new SharedPreferencesCollector(app, new ConfigStore(app, new SdkConfig2("app-1", "main")));
        PrefsSnapshot snapshot = JsonUtils2.factory.get(app);
        snapshot.load();
        for (int i = 0; i < 200 && snapshot.values == null; i++) Thread.sleep(10);
        assertNotNull(snapshot.values);
        JSONObject header = new JSONObject();
        assertTrue(collector.collect(header));
        // no advertising-id service on this device: the values are there, and empty
        assertEquals(1, header.length());
        assertEquals(0, header.getJSONObject(header.keys().next()).length());
    }
}
