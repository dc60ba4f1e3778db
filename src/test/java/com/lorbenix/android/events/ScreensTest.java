package com.lorbenix.android.events;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.calsavik.ucn.TabbedSelectionActivity;
import com.dalbero.screens.DetailActivity;
import com.dalbero.screens.WebPageActivity;
import com.lorbenix.android.host.ShadowMMKV;
import com.lorbenix.ui.ItemPagerActivity;
import com.velnevex.ui.FragmentHostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

import app.databinding.layouts2.bindings.LayoutBinding2;
import app.recycle.dao.impl.RecycledItem;
import app.selection.SelectionStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The M-screens activities, opened as `am start` would open them (they are declared in the manifest). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class ScreensTest {

    private static Intent intent(Class<?> activity) {
        return new Intent(RuntimeEnvironment.getApplication(), activity);
    }

    @Test
    public void selectionPageShowsItsTwoTabsAndHoldsItsButtonsForAnEmptyTab() {
        TabbedSelectionActivity activity = Robolectric.buildActivity(TabbedSelectionActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, activity.getBinding().tabLayout.getTabCount());
        assertEquals(2, activity.getBinding().viewPager.getAdapter().getCount());

        // a selected item falls in the first group (the groups' mime prefixes are hidden): the second is empty
        SelectionStore.Companion.getInstance().getSelectedItems()
                .setValue(Collections.singletonList(new RecycledItem(1L, "/sdcard/a.jpg", 10L, "image/jpeg", 1L)));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.getBinding().submitButton.isClickable());
        assertEquals(0.5f, activity.getBinding().resetButton.getAlpha(), 0f);
    }

    @Test
    public void cleanResultTellsTheCountOrDoneAndCloses() {
        Intent counted = intent(DetailActivity.class).putExtra("", 3).putExtra("", 2048L);
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class, counted).setup().get();
        LayoutBinding2 binding = activity.getBinding();
        // both extras' keys are hidden (""), so the size overwrites the count under the one key
        assertEquals(activity.getString(com.lorbenix.android.R.string.gmm), binding.messageText.getText().toString());
        binding.closeButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pagesWithNothingHandedToThemClose() {
        // the web page needs a marker left in the worker hub; the fragment host a fragment under its hidden name
        assertTrue(Robolectric.buildActivity(WebPageActivity.class).setup().get().isFinishing());
        assertTrue(Robolectric.buildActivity(FragmentHostActivity.class).setup().get().isFinishing());
    }

    @Test
    public void itemPagerShowsItsPagerAndGoesBack() {
        ItemPagerActivity activity = Robolectric.buildActivity(ItemPagerActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.getBinding().pager.getVisibility());
        activity.getBinding().backButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
