package com.lorbenix.android.data;

import com.fenmelin.MainTabActivity;
import com.lorbenix.android.R;
import com.lorbenix.android.host.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.model.bean.PageSlot;
import app.tabs2.TabRegistry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The battery saver entry (app.save.service.BatSaveService): the app's service table hands it to the main tab screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class BatterySaverTest {

    @Test
    public void mainTabScreenListsTheBatterySaverTab() {
        Robolectric.buildActivity(MainTabActivity.class).setup();

        PageSlot tab = TabRegistry.INSTANCE.getTabsById().get(30007);
        assertNotNull(tab);
        assertEquals("Battery saver", tab.title);
        assertEquals(R.drawable.hyj, tab.index);
        assertEquals(R.drawable.bo9, tab.top);
    }
}
