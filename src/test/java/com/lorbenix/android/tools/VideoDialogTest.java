package com.lorbenix.android.tools;

import android.os.Looper;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.lorbenix.android.host.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowVideoView;

import app.charge.status.sheet.VideoDialogFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Dialogs: the recycle bin's video dialog plays the file it is given and closes when the video can't be played. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class VideoDialogTest {

    @Test
    public void videoDialogPlaysItsFileAndClosesOnAnError() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        VideoDialogFragment dialog = VideoDialogFragment.Factory.newInstance("/sdcard/recycle/clip.mp4");
        dialog.show(activity.getSupportFragmentManager(), "video");
        shadowOf(Looper.getMainLooper()).idle();

        VideoView player = dialog.getDialog().findViewById(com.lorbenix.android.R.id.video_view);
        ShadowVideoView shadow = shadowOf(player);
        assertEquals("/sdcard/recycle/clip.mp4", shadow.getVideoPath());

        shadow.getOnErrorListener().onError(null, 1, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("video"));
    }

    @Test
    public void videoDialogComesBackWithItsFileWhenTheActivityIsMadeAgain() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        VideoDialogFragment.Factory.newInstance("/sdcard/recycle/clip.mp4")
                .show(controller.get().getSupportFragmentManager(), "video");
        shadowOf(Looper.getMainLooper()).idle();

        controller.recreate(); // a rotation
        VideoDialogFragment restored = (VideoDialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("video");
        assertEquals("/sdcard/recycle/clip.mp4", restored.getVideoPath());
    }
}
