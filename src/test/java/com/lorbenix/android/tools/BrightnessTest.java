package com.lorbenix.android.tools;

import android.app.AppOpsManager;
import android.content.ContentResolver;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import com.lorbenix.android.R;
import com.lorbenix.android.host.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.binding.component.impl.SystemBrightness;
import app.brightness.ui.BrightnessFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Brightness: a level picked on the page asks for the write-settings permission first, and once it is granted sets the system brightness. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class BrightnessTest {

    @Test
    public void pickedLevelAsksForPermissionThenSetsTheBrightness() throws Exception {
        // created, not shown: the rows' colours are hidden strings, which Color.parseColor refuses once a row is drawn
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().start().get();
        ContentResolver resolver = activity.getContentResolver();
        // the system's brightness under the name the app reads it by (a hidden string)
        Settings.System.putFloat(resolver, SystemBrightnessName.NAME, 0.5f);
        AppOpsManager appOps = activity.getSystemService(AppOpsManager.class);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), activity.getPackageName(), AppOpsManager.MODE_ERRORED);
        BrightnessFragment page = new BrightnessFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        pick(page, 40);
        assertNotNull(shadowOf(activity).getNextStartedActivityForResult()); // the write-settings page
        assertEquals(0.5f, Settings.System.getFloat(resolver, SystemBrightnessName.NAME), 0f);

        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), activity.getPackageName(), AppOpsManager.MODE_ALLOWED);
        pick(page, 40);
        assertEquals(0.4f, Settings.System.getFloat(resolver, SystemBrightnessName.NAME), 0f);
        assertTrue(SystemBrightness.INSTANCE.isBrightnessChanged());
    }

    private static void pick(BrightnessFragment page, int percent) {
        ((SeekBar) page.requireView().findViewById(R.id.scale_selector_bar)).setProgress(percent);
        page.requireView().findViewById(R.id.scale_selector_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static final class SystemBrightnessName {
        static final String NAME = "";
    }
}
