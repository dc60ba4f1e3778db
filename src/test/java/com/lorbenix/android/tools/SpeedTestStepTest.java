package com.lorbenix.android.tools;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbenix.android.R;
import com.lorbenix.android.host.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.cache.clean.PromoDialogStep;
import app.config.network.SelectionData;
import app.lottie.player.AnimationViewModel;
import app.lottie.player.ViewModelFactory;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The speed test feature's step page (PromoDialogStep's RechargeFragment): it lists its three steps, bound by data
 * binding's tag lookup, and marks each done as it goes on. Its server's address is hidden, so the second step stays
 * under way here. The feature's own config parses a hidden colour, so the page runs in a registered feature's flow (15).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv", qualifiers = "h1000dp")
public class SpeedTestStepTest {

    @Test
    public void stepPageListsItsStepsAndGoesPastTheFirst() throws Exception {
        AppCompatActivity host = Robolectric.setupActivity(AppCompatActivity.class);
        new ViewModelProvider(host, new ViewModelFactory()).get(AnimationViewModel.class)
                .applyDataSource(new SelectionData(15, null, null, null, null));
        FrameLayout page = new FrameLayout(host);
        page.setId(View.generateViewId());
        host.setContentView(page);

        new PromoDialogStep().showDefault(host, page, done -> { });
        RecyclerView rows = null;
        // the first step asks its command off the main thread
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            rows = page.findViewById(R.id.recycler_view);
            if (rows != null && rows.getChildCount() == 3
                    && rows.getChildAt(0).findViewById(R.id.result_view).getVisibility() == View.VISIBLE) break;
            Thread.sleep(50);
        }

        assertEquals("Speed test", ((TextView) page.findViewById(R.id.title_view)).getText().toString());
        assertEquals(3, rows.getChildCount());
        String[] titles = {"Checking the network", "Measuring the download speed", "Finishing"};
        for (int i = 0; i < 3; i++) {
            assertEquals(titles[i], ((TextView) rows.getChildAt(i).findViewById(R.id.title)).getText().toString());
        }
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.result_view).getVisibility());
        assertEquals(View.VISIBLE, rows.getChildAt(1).findViewById(R.id.loading_view).getVisibility());
    }
}
