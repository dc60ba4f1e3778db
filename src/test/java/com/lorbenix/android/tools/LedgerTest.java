package com.lorbenix.android.tools;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.lorbenix.android.host.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;

import app.binding.component.core.feature.ledger.main.records.impl.Options;
import app.cart.ui.AmountEntryFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Ledger: the entry page files an amount under the chosen category and closes (without an amount it keeps nothing).
 * The overview (RechargeFragment) stops on drawing a record here: its weekday names are hidden (README).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class LedgerTest {

    private static AmountEntryFragment open(AppCompatActivity activity) {
        AmountEntryFragment page = new AmountEntryFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    @Test
    public void entryPageFilesTheAmountAndCloses() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AmountEntryFragment page = open(activity);
        assertEquals(14, page.getBinding().recyclerView.getAdapter().getItemCount());
        int before = Options.INSTANCE.getRecords().size();

        page.getBinding().amountInput.setText("12.46");
        page.getBinding().confirmButton.performClick();
        assertEquals(before + 1, Options.INSTANCE.getRecords().size());
        assertEquals(new BigDecimal("12.5"), Options.INSTANCE.getRecords().get(before).getAmount());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anEmptyAmountFilesNothing() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AmountEntryFragment page = open(activity);
        int before = Options.INSTANCE.getRecords().size();
        page.getBinding().confirmButton.performClick();
        assertEquals(before, Options.INSTANCE.getRecords().size());
        assertFalse(activity.isFinishing());
    }
}
