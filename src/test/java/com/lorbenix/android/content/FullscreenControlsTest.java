package com.lorbenix.android.content;

import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ad.news.loader.NewsDetailVideoFragment;
import app.dp.ui.fullscreen.BaseTouchView;
import app.dp.ui.fullscreen.FullscreenPlayerHost;
import app.dp.ui.fullscreen.FullscreenTitleView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The news detail video page's player layers: the full-screen button and the full-screen title's back button. */
@RunWith(RobolectricTestRunner.class)
public class FullscreenControlsTest {

    @Test
    public void fullscreenButtonEntersFullScreenAndTheTitlesBackLeavesIt() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NewsDetailVideoFragment page = NewsDetailVideoFragment.newInstance(null, null);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        FullscreenPlayerHost controls = null;
        FullscreenTitleView title = null;
        for (BaseTouchView layer : page.layers) {
            if (layer instanceof FullscreenPlayerHost) controls = (FullscreenPlayerHost) layer;
            if (layer instanceof FullscreenTitleView) title = (FullscreenTitleView) layer;
        }
        assertEquals(View.GONE, title.getVisibility());

        controls.fullscreenButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFullscreen);
        assertTrue(page.videoLayout.oO0o0ooo);
        assertEquals(View.GONE, page.closeButton.getVisibility());
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());

        title.backButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(page.isFullscreen);
        assertFalse(page.videoLayout.oO0o0ooo);
        assertEquals(View.VISIBLE, page.closeButton.getVisibility());
        assertEquals(View.GONE, title.getVisibility());
    }
}
