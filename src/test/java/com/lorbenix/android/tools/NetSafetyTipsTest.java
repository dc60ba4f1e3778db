package com.lorbenix.android.tools;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbenix.android.R;
import com.lorbenix.android.host.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import app.db.entity.KnowledgeTip;
import app.know.ui.ItemListViewModel;
import app.know.ui.KnowNetSafeFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Network-safety tips: the page lists the tips it is given, and a tap on a tip's header opens it in full, a second tap folds it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class NetSafetyTipsTest {

    @Test
    public void tapOnATipOpensAndFoldsIt() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        KnowNetSafeFragment page = new KnowNetSafeFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        // what the tip database's query hands the page (its database name is hidden, so it reads none here)
        KnowledgeTip tip = new KnowledgeTip("Public Wi-Fi", "Avoid entering passwords on open networks.", 1);
        ((ItemListViewModel) page.getViewModel()).items.setValue(Arrays.asList(tip, new KnowledgeTip("Links", "Check a link before opening it.", 1)));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = page.requireView().findViewById(R.id.ukv);
        assertEquals(2, list.getAdapter().getItemCount());

        tapHeader(list);
        assertTrue(tip.expanded);
        TextView text = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.spb);
        assertEquals(Integer.MAX_VALUE, text.getMaxLines());
        tapHeader(list);
        assertFalse(tip.expanded);
    }

    private static void tapHeader(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ri_).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }
}
