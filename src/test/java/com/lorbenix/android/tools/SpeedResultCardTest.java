package com.lorbenix.android.tools;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.lorbenix.android.R;
import com.lorbenix.android.host.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.cache.clean.PromoDialogStep;
import app.config.network.AdVariant;
import app.config.network.SelectionData;
import app.lottie.player.AnimationViewModel;
import app.lottie.player.ViewModelFactory;
import app.summary.ui.SummaryFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The speed test feature's result card (PromoDialogStep's SummaryFragment): it reads the speed the test left in the
 * flow's current feature and tells how long downloads take at that speed. The feature's own config parses a hidden
 * colour, so the card is shown here in the flow of a registered feature (15).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class SpeedResultCardTest {

    @Test
    public void cardTellsTheDownloadTimesAtTheMeasuredSpeed() {
        AppCompatActivity host = Robolectric.setupActivity(AppCompatActivity.class);
        AnimationViewModel flow = new ViewModelProvider(host, new ViewModelFactory()).get(AnimationViewModel.class);
        flow.applyDataSource(new SelectionData(15, null, null, null, null));
        flow.getCurrentItemInfo().setValueText("2097152"); // what the speed test leaves: 2 MB a second
        FrameLayout card = new FrameLayout(host);
        card.setId(View.generateViewId());
        host.setContentView(card);

        new PromoDialogStep().showFragment(host, card, AdVariant.VARIANT_A);
        shadowOf(Looper.getMainLooper()).idle();

        View shown = host.getSupportFragmentManager().getFragments().get(0).requireView();
        assertTrue(host.getSupportFragmentManager().getFragments().get(0) instanceof SummaryFragment);
        assertEquals("A 2 MB photo: 1 seconds", ((TextView) shown.findViewById(R.id.total_label_text)).getText().toString());
        assertEquals("Faster than 3% of phones", ((TextView) shown.findViewById(R.id.level_text)).getText().toString());
        assertEquals(View.VISIBLE, shown.findViewById(R.id.top_layout).getVisibility());
    }
}
