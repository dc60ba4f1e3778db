package com.lorbenix.android.tools;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbenix.android.R;
import com.lorbenix.android.host.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.base.task.AppHost;
import app.cart.viewmodel.ItemListFragment;
import app.charge.status.sheet.RecycleBinDialog;
import app.download.model.ListItem;
import app.download.model.Track;
import app.media.model.ConnectionInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The cart's item list groups the scanned files by kind and hands the chosen ones on; the recycle bin's sheet lists image cards and hands on the tapped one. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class CartAndBinSheetTest {

    private static Track track(String owner, long size) {
        return new Track(owner, 1, 0, "", "", 0L, size, "/sdcard/" + owner + size, null, 0);
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void cartListGroupsTheScanAndHandsOnTheChosenFiles() {
        List<Track> tracks = new ArrayList<>(Arrays.asList(track("com.a", 1000), track("com.a", 500)));
        ListItem app = new ListItem(1, "A", "com.a", null, 0L, null, tracks, -1);
        // the key the page reads is a hidden string ("" here)
        AppHost.instance().put("", new ArrayList<>(Arrays.asList(app)));

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ItemListFragment page = new ItemListFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = page.getBinding().recyclerView;
        assertEquals(1, list.getAdapter().getItemCount()); // one kind of junk, folded
        assertTrue(page.getBinding().actionButton.getText().toString().startsWith("Clean "));

        row(list, 0).performClick(); // unfolds the group: its owner's card shows under it
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getAdapter().getItemCount());

        page.getBinding().actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(tracks, AppHost.instance().get(""));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void binSheetHandsOnTheTappedCardAndCloses() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecycleBinDialog sheet = RecycleBinDialog.Factory.create();
        List<ConnectionInfo> tapped = new ArrayList<>();
        sheet.setListener((view, position, item) -> tapped.add(item));
        sheet.show(activity.getSupportFragmentManager(), "bin");
        shadowOf(Looper.getMainLooper()).idle();

        sheet.setItems3(Arrays.asList(new ConnectionInfo("one", "u1", 0, "", ""),
                new ConnectionInfo("two", "u2", 0, "photo", "")));
        RecyclerView list = sheet.getDialog().findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());

        row(list, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("two", tapped.get(0).getTitle());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("bin"));
    }
}
