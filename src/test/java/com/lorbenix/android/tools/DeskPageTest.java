package com.lorbenix.android.tools;

import android.appwidget.AppWidgetManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lorbenix.android.R;
import com.lorbenix.android.host.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import com.dalbero.work.WorkWidgetProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.binding.model.ItemInfo;
import app.binding2.DateUtils;
import app.router.core.loader.ConfigLoader;
import mine.fragment.MineFragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The desk page: opened, it shows today's date and the time as the app formats them; its title pins the home-screen widget;
 * its items come in the order of the service table.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class DeskPageTest {

    @Test
    public void deskPageShowsTheDateAndTimeAndPinsItsWidget() throws InterruptedException {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MineFragment page = new MineFragment();
        long now = System.currentTimeMillis();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(DateUtils.formatDate(now), ((TextView) page.requireView().findViewById(R.id.kfs)).getText().toString());
        assertEquals(DateUtils.formatTimestamp(now).length(),
                ((TextView) page.requireView().findViewById(R.id.kj2)).getText().length());

        // its title asks the launcher to pin the app's widget; this launcher can't, so the page says how to add it
        AppWidgetManager widgets = AppWidgetManager.getInstance(activity);
        shadowOf(widgets).setRequestPinAppWidgetSupported(false);
        page.requireView().findViewById(R.id.title_view).performClick();
        assertEquals(activity.getString(R.string.bys), ShadowToast.getTextOfLatestToast());

        // with the widget on the home screen already, it says so
        shadowOf(widgets).createWidget(WorkWidgetProvider.class, R.layout.p04);
        Thread.sleep(600); // the title's taps are throttled to one per 500 ms
        page.requireView().findViewById(R.id.title_view).performClick();
        assertEquals(activity.getString(R.string.wo4), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void itsItemsComeInTheServiceTableOrder() {
        // the desk page, the work widget and the notification show items of this list (each test's application
        // registers the services again: the types, each once, in order)
        List<Integer> types = new ArrayList<>();
        for (ItemInfo item : ConfigLoader.loadFromClassEntries(ItemInfo.class).getAll()) {
            if (!types.contains(item.getType())) types.add(item.getType());
        }
        assertEquals(Arrays.asList(10088, 10086, 30003, 12003, 30007), types);
    }
}
