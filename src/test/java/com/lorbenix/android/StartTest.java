package com.lorbenix.android;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.fenmelin.MainTabActivity;
import com.lorbenix.android.host.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.lifecycle3.MainApplication;
import app.tabs2.TabRegistry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's start, as a user meets it: the application, the launcher page, then the main tab screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class StartTest {

    @Test
    public void launcherOpensTheMainTabScreenWithTheRegisteredTabs() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MainApplication);

        Activity launcher = AppStart.open(AppStart.startIntent(app));
        assertTrue(AppStart.click(launcher, "surface_bound"));
        AppStart.idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainTabActivity.class.getName(), next.getComponent().getClassName());

        Activity tabs = AppStart.open(next);
        assertNotNull(tabs.findViewById(R.id.tab_layout));
        // the five tab services of the service table, each under its own type
        assertEquals(5, TabRegistry.INSTANCE.getTabsById().size());
    }
}
