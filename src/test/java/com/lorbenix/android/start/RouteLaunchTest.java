package com.lorbenix.android.start;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;

import com.app.route.LaunchActivity;
import com.dalbero.work.WorkWidgetProvider;
import com.lorbenix.android.R;
import com.lorbenix.android.host.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A tool's item on the home-screen widget opens the app through its route launcher (the route intent service). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class RouteLaunchTest {

    @Test
    public void widgetItemOpensTheRouteLauncher() {
        Application app = RuntimeEnvironment.getApplication();
        int id = shadowOf(AppWidgetManager.getInstance(app)).createWidget(WorkWidgetProvider.class, R.layout.p04);
        View widget = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(id);
        assertTrue(widget.findViewById(R.id.opw).performClick());

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LaunchActivity.class.getName(), next.getComponent().getClassName());
    }
}
