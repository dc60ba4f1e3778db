package com.lorbenix.android.tools;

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

import app.binding2.DateUtils;
import mine.fragment.MineFragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The desk page: opened, it shows today's date and the time as the app formats them. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class DeskPageTest {

    @Test
    public void deskPageShowsTheDateAndTime() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MineFragment page = new MineFragment();
        long now = System.currentTimeMillis();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(DateUtils.formatDate(now), ((TextView) page.requireView().findViewById(R.id.kfs)).getText().toString());
        assertEquals(DateUtils.formatTimestamp(now).length(),
                ((TextView) page.requireView().findViewById(R.id.kj2)).getText().length());
        page.requireView().findViewById(R.id.title_view).performClick(); // no widget service under its hidden name: nothing happens
    }
}
