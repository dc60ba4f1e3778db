package com.lorbenix.android.content;

import android.os.Looper;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.sdk.dp.core.ui.anim.GuideView;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The draw feed's first-use guide: shown over the page, a tap fades it out and its end (RedFirstTipListener) takes it away. */
@RunWith(RobolectricTestRunner.class)
public class DrawGuideTest {

    @Test
    public void aTapFadesTheGuideOutAndTakesItAway() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout page = new FrameLayout(activity);
        activity.setContentView(page);
        GuideView guide = new GuideView(activity);
        guide.attach(true, page);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotNull(guide.getParent());
        guide.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(guide.getParent());
    }
}
