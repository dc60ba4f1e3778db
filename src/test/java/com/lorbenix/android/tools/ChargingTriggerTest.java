package com.lorbenix.android.tools;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.beldevio.MediaPlayerActivity;
import com.lorbenix.android.host.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.databinding6.RecyclerBinding;
import app.cache.mmkv.SharedStore;
import app.home.ui.HomeFragment;
import com.lorbenix.android.R;
import com.ixneno.host.FragmentHostActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Charging animations: the home page lists the videos, a tap opens a preview whose "set" keeps that video, and once the page has armed the trigger, plugging the charger in starts the player full screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class ChargingTriggerTest {

    @Test
    public void powerConnectedStartsTheChargingPlayer() {
        Application app = RuntimeEnvironment.getApplication();
        // the animations' home page lists the videos and arms the trigger
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HomeFragment home = new HomeFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(15, home.getListAdapter().getItemCount()); // two headers, a banner and twelve videos
        // a tap on a video opens its preview
        RecyclerView grid = ((RecyclerBinding) home.getBinding()).recyclerView;
        grid.scrollToPosition(6);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(6).itemView.performClick();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(FragmentHostActivity.class.getName(), preview.getComponent().getClassName());
        // the preview plays that video; "set" keeps it as the one to play on charging
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        FragmentHostActivity host = Robolectric.buildActivity(FragmentHostActivity.class, preview).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        host.findViewById(R.id.qr1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.raw.hyz, SharedStore.getStore().getInt("", 0)); // under the key the player reads (a hidden string)

        app.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());

        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MediaPlayerActivity.class.getName(), started.getComponent().getClassName());
        // started from a receiver, outside any activity: in a task of its own
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // it plays the video that was set (with none set it would close at once)
        assertFalse(Robolectric.buildActivity(MediaPlayerActivity.class, started).setup().get().isFinishing());
    }
}
