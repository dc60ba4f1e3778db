package com.lorbenix.android.tools;

import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.lorbenix.android.host.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.toast.ToastUtils;
import app.util.AppUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Toasts: the app's toast shows its text in the middle of the screen, a missing text shows none, and one asked from another thread still shows. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class ToastTest {

    @Test
    public void appToastShowsItsTextCentred() {
        AppUtils.showToast("Cleaned 120 MB");
        Toast shown = ShadowToast.getLatestToast();
        assertEquals("Cleaned 120 MB", ((TextView) shown.getView()).getText().toString());
        assertEquals(Gravity.CENTER, shown.getGravity());
        assertEquals(Toast.LENGTH_SHORT, shown.getDuration());
    }

    @Test
    public void noTextShowsNoToast() {
        ToastUtils.INSTANCE.showShort(null);
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void toastAskedFromAnotherThreadShowsOnTheMainThread() throws InterruptedException {
        Thread worker = new Thread(() -> ToastUtils.INSTANCE.showWithGravity("Done", Gravity.TOP, Toast.LENGTH_LONG));
        worker.start();
        worker.join();
        assertNull(ShadowToast.getLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Gravity.TOP, ShadowToast.getLatestToast().getGravity());
    }
}
