package com.lorbenix.android.screens;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lorbenix.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.image.corners.ImageBindingAdaptersKt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The layouts' binding adapters: an image with rounded corners through Glide, and the visibility switch. */
@RunWith(RobolectricTestRunner.class)
public class ImageAdaptersTest {

    @Test
    public void imageWithoutAddressShowsItsErrorArtAndGoneHides() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        ImageView image = new ImageView(activity);
        root.addView(image, 100, 100);
        activity.setContentView(root);

        ImageBindingAdaptersKt.loadImage(image, null, false, 0, 8, 0, 8, 0, R.drawable.a_y, R.drawable.a_y, 1f);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(image.getDrawable());

        ImageBindingAdaptersKt.setGone(image, true);
        assertEquals(View.GONE, image.getVisibility());
    }
}
