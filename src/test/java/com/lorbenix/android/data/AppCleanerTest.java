/*
 * Installs five packages with chosen flags into Robolectric's package manager, shows
 * AppCleanerFragment over a resumed activity, and follows it through its states. The count label
 * is read right after showing, the result view appears only after the looper clock moves three
 * seconds, and a click on surfaceBound removes the fragment. The flags decide which packages
 * count: of the five, only the two without system, updated-system or stopped flags are counted.
 */
package com.lorbenix.android.data;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lorbenix.android.host.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import app.save.content.home.AppCleanerFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The app cleaner counts the user's running apps (no system, stopped or own app), plays, then shows its result. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class AppCleanerTest {

    /**
     * Builds just enough of a PackageInfo for the cleaner to read: a package name on both objects
     * and the ApplicationInfo flags it filters on.
     */
    private static void install(AppCompatActivity activity, String name, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        info.applicationInfo.flags = flags;
        shadowOf(activity.getPackageManager()).installPackage(info);
    }

    @Test
    public void countsOnlyTheUsersRunningAppsThenShowsTheResult() {
        // setup() brings the activity to resumed, so the fragment manager can show a dialog at
        // once.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        install(activity, "com.example.notes", 0);
        // FLAG_ALLOW_BACKUP is not among the dropped flags, so this package counts like the one
        // with no flags.
        install(activity, "com.example.maps", ApplicationInfo.FLAG_ALLOW_BACKUP);
        // This and the next two packages each carry one flag that removes them from the count.
        install(activity, "com.example.system", ApplicationInfo.FLAG_SYSTEM);
        install(activity, "com.example.updated", ApplicationInfo.FLAG_UPDATED_SYSTEM_APP);
        install(activity, "com.example.stopped", ApplicationInfo.FLAG_STOPPED);

        AppCleanerFragment cleaner = new AppCleanerFragment();
        // showNow adds the fragment synchronously; the idle after it runs what its start posted.
        cleaner.showNow(activity.getSupportFragmentManager(), "cleaner");
        shadowOf(Looper.getMainLooper()).idle();

        // Five installed, three dropped for their flags, so the label reads "2".
        assertEquals("2", cleaner.getBinding().eglSurface.getText().toString());
        assertEquals(View.VISIBLE, cleaner.getBinding().appContainer.getVisibility());
        assertEquals(View.GONE, cleaner.getBinding().resultView.getVisibility());

        // the animation plays for three seconds, then the result shows
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.GONE, cleaner.getBinding().appContainer.getVisibility());
        assertEquals(View.VISIBLE, cleaner.getBinding().resultView.getVisibility());

        // The click's handling is posted, so the looper is idled before checking that the tag no
        // longer finds the fragment.
        cleaner.getBinding().surfaceBound.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("cleaner"));
    }
}
