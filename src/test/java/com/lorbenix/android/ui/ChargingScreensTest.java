package com.lorbenix.android.ui;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.beldevio.MediaPlayerActivity;
import com.lorbenix.android.host.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.databinding6.ListLayoutBinding;
import app.databinding6.SurfaceBinding2;
import app.home.ui.HomeFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The charging-animation pages whose bindings come from the databinding5 mapper through DataBindingUtil. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class ChargingScreensTest {

    @Test
    public void homeListsItsAnimationCards() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HomeFragment fragment = new HomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragment.getBinding() instanceof ListLayoutBinding);
        RecyclerView list = ((ListLayoutBinding) fragment.getBinding()).recyclerView;
        // two headers, three rows, a banner and nine grid cards
        assertEquals(15, list.getAdapter().getItemCount());
    }

    @Test
    public void playerWithoutAChosenAnimationCloses() {
        MediaPlayerActivity activity = Robolectric.buildActivity(MediaPlayerActivity.class).setup().get();
        assertTrue(activity.getBinding() instanceof SurfaceBinding2);
        // no animation stored: the raw resource 0 can't be opened and the player page finishes
        assertTrue(activity.isFinishing());
    }
}
