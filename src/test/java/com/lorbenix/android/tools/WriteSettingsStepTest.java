package com.lorbenix.android.tools;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbenix.android.R;
import com.lorbenix.android.host.ShadowMMKV;
import com.valvalia.SessionActivity;

import org.junit.Test;

import java.time.Duration;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.cache.clean.GuideFragmentHandler;
import app.config.network.SelectionData;
import app.permission.writesettings.LottieFragment;
import app.popup.FeatureManager;
import app.ui.sheet.confirm.ConfirmDialogFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The write-settings feature (15): its flow opens the write-settings step, which asks before it sends the user to
 * the system page where the app may be let change the settings, and goes on once the user is back with the grant.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class WriteSettingsStepTest {

    private SessionActivity openFeature() {
        Application app = RuntimeEnvironment.getApplication();
        // the app may not write the settings yet
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(
                AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        assertTrue(FeatureManager.getInstance().getFeature(15) instanceof GuideFragmentHandler);
        SessionActivity.Companion.start(app, new SelectionData(15, null, null, null, null));
        SessionActivity page = Robolectric.buildActivity(SessionActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // the step asks once its opening animation has played
        for (int i = 0; i < 10 && find(page, ConfirmDialogFragment.class) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        return page;
    }

    private <T extends Fragment> T find(SessionActivity page, Class<T> type) {
        for (Fragment shown : page.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(shown)) return type.cast(shown);
            for (Fragment child : shown.getChildFragmentManager().getFragments()) {
                if (type.isInstance(child)) return type.cast(child);
            }
        }
        return null;
    }

    @Test
    public void confirmedStepOpensTheSystemPageOfTheApp() {
        SessionActivity page = openFeature();
        assertNotNull(find(page, LottieFragment.class));
        ConfirmDialogFragment ask = find(page, ConfirmDialogFragment.class);
        assertNotNull(ask);

        ask.getDialog().findViewById(R.id.ok_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.getAction());
        assertEquals("package:" + page.getPackageName(), settings.getDataString());

        // the user lets the app write the settings there and comes back: the step goes on to its list
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(
                AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        shadowOf(page).receiveResult(settings, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = find(page, LottieFragment.class).requireView().findViewById(R.id.recycler_view);
        assertNotNull(list.getAdapter());
    }

    @Test
    public void declinedStepEndsTheFlow() {
        SessionActivity page = openFeature();
        ConfirmDialogFragment ask = find(page, ConfirmDialogFragment.class);
        ask.getDialog().findViewById(R.id.cancel_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
    }
}
