package com.lorbenix.android.tools;

import android.app.Activity;
import android.app.NotificationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bytedance.sdk.dp.DPToastType;
import com.bytedance.sdk.dp.R;
import com.lorbenix.android.host.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.toast3.ApiException;
import app.toast3.ToastOrderComparator;
import app.toast3.WindowToastHandler;
import app.util2.ToastHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The feed pages' toasts (ToastHelper): a system toast while notifications are on; with them off, window toasts,
 * which move into the page's own window once the app's window has failed five times, and leave it after their time.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class WindowToastTest {

    @Test
    public void feedToastShowsItsTextAsASystemToast() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        ToastHelper.showToast(page, "No network", DPToastType.NONE);
        Toast shown = ShadowToast.getLatestToast();
        assertEquals("No network", ((TextView) shown.getView().findViewById(R.id.ttdp_toast_tip)).getText().toString());
        assertEquals(Toast.LENGTH_LONG, shown.getDuration());
    }

    @Test
    public void withNotificationsOffToastsMoveIntoThePageWindowAfterFiveFailures() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(page.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        ApiException.counter = 0;
        for (int i = 0; i < 5; i++) {
            ToastHelper.showToast(page, "Try " + i, DPToastType.NONE);
        }
        // the app's window manager is asked for by a hidden name: no window, each failure counted, nothing queued
        assertEquals(5, ApiException.counter);
        assertEquals(0, WindowToastHandler.Holder.INSTANCE.queue.size);
        assertNull(ShadowToast.getLatestToast());

        ToastHelper.showToast(page, "Saved", DPToastType.NONE);
        View shown = WindowToastHandler.Holder.INSTANCE.queue.peek().view;
        assertTrue(shown.getParent() != null);
        assertEquals("Saved", ((TextView) shown.findViewById(R.id.ttdp_toast_tip)).getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertNull(shown.getParent());
        assertEquals(0, WindowToastHandler.Holder.INSTANCE.queue.size);
    }

    @Test
    public void aShowingToastSortsFirstWhicheverSideItIsOn() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        ApiException showing = new ApiException(page);
        showing.view = new View(page);
        page.setContentView(showing.view);
        showing.showing = true;
        showing.startTime = 200L;
        ApiException waiting = new ApiException(page);
        waiting.startTime = 100L;
        ToastOrderComparator order = new ToastOrderComparator(WindowToastHandler.Holder.INSTANCE);
        assertEquals(-1, order.compare(showing, waiting));
        assertEquals(1, order.compare(waiting, showing));
        assertEquals(0, order.compare(showing, showing));
    }
}
