/*
 * Tests the app's foreground service and its home-screen widget under Robolectric.
 * ForegroundServiceStarter.start asks for EmptyTask to be started. The test reads that intent back
 * from the application shadow, builds the service from it and runs create and one start command.
 * It checks that the service went to the foreground with an ongoing notification. A second test
 * creates a WorkWidgetProvider widget through the shadowed AppWidgetManager and compares its date
 * text with DateUtils' formatting of now.
 */
package com.lorbenix.android.tools;

import android.app.Application;
import android.app.Notification;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dalbero.work.WorkWidgetProvider;
import com.lorbenix.android.R;
import com.lorbenix.android.host.ShadowMMKV;
import com.lorbenix.android.web.EmptyTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.binding2.DateUtils;
import app.notify.foreground.ForegroundServiceStarter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The resident notification (foreground service) and the home-screen widget that shows the same views. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class ResidentNotificationTest {

    @Test
    public void starterStartsTheServiceWhichPostsItsOngoingNotification() {
        Application app = RuntimeEnvironment.getApplication();
        new ForegroundServiceStarter().start();
        // The shadow only records the start request, and getNextStartedService takes it off the
        // queue, so the service is not running until it is built below.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(EmptyTask.class.getName(), service.getComponent().getClassName());

        // The start command has flags 0 and start id 1; startForeground must be called during
        // create or this command, or no notification is recorded.
        EmptyTask task = Robolectric.buildService(EmptyTask.class, service).create().startCommand(0, 1).get();
        Notification notification = shadowOf(task).getLastForegroundNotification();
        assertNotNull(notification);
        // An ongoing notification cannot be swiped away by the user.
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertFalse(shadowOf(task).isStoppedBySelf());
    }

    @Test
    public void widgetUpdateShowsTheTimeAndDate() {
        Application app = RuntimeEnvironment.getApplication();
        // createWidget inflates layout p04 and runs the provider's update for the new id, which
        // fills in the views read below.
        int id = shadowOf(AppWidgetManager.getInstance(app)).createWidget(WorkWidgetProvider.class, R.layout.p04);
        View widget = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(id);
        String date = ((TextView) widget.findViewById(R.id.kfs)).getText().toString();
        // Both sides format the time at slightly different moments, so this only holds if the date
        // does not change between the widget update and this line.
        assertEquals(DateUtils.INSTANCE.formatDate(System.currentTimeMillis()), date);
    }
}
