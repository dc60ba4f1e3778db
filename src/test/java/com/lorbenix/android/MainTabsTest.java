package com.lorbenix.android;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.fenmelin.MainTabActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's start: from the launcher, its open action leads to the main tab screen, which shows its tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    @Test
    public void launcherOpensTheMainTabScreenWithItsTabs() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity launcher = AppStart.open(AppStart.startIntent(app));
        assertTrue("the launcher shows its open action", AppStart.click(launcher, "surface_bound"));
        AppStart.idle();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("the open action starts a screen", next);
        assertEquals(MainTabActivity.class.getName(), next.getComponent().getClassName());
        Activity main = AppStart.open(next);

        TabLayout tabs = main.getWindow().getDecorView().findViewById(R.id.tab_layout);
        assertNotNull("the main screen has its tab bar", tabs);
        assertTrue("the tab bar shows the registered tabs", tabs.getTabCount() > 0);
    }
}
