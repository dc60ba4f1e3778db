package com.lorbenix.android.screens;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.dp.DPWidgetBubbleParams;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.core.view.like.DPLikeAnimLayout;
import com.lorbenix.android.host.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.bubble.BubbleItem;
import app.cache.live.AppContextHolder;
import app.like.anim.ui.LikeAnimEndListener;
import app.swipeback.util.SwipeBackListener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The content feed's small views: the bubble widget, the like animation's end and the swipe-back. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class FeedViewsTest {

    @Test
    public void bubbleShowsItsTitleAndOpensTheDrawPageForItsScene() {
        AppContextHolder.context = RuntimeEnvironment.getApplication(); // as the feed SDK's start sets it
        DPWidgetBubbleParams params = DPWidgetBubbleParams.obtain();
        params.mTitleText = "Hot now";
        params.mScene = "bubble_scene";
        params.mShowIcon = false;
        // as the SDK's widget factory hands it out (loadBubble)
        BubbleItem bubble = new BubbleItem("", params);

        android.view.View view = bubble.getView();
        assertEquals("Hot now", ((TextView) view.findViewById(R.id.ttdp_bubble_text)).getText().toString());
        assertEquals(android.view.View.GONE, view.findViewById(R.id.ttdp_icon).getVisibility());

        view.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DPDrawPlayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("bubble_scene", DPDrawPlayActivity.oOoOOO00);
        assertEquals(7, DPDrawPlayActivity.O000O);
    }

    @Test
    public void likeHeartIsFreedAndSwipeBackEndsItsPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DPLikeAnimLayout layout = new DPLikeAnimLayout(activity);
        ImageView heart = new ImageView(activity);
        layout.addView(heart);
        activity.setContentView(layout);
        new LikeAnimEndListener(layout, heart).onAnimationEnd(null);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(0, layout.getChildCount());
        assertEquals(heart, layout.oO0o0ooo.get(0));
        assertNull(heart.getDrawable());

        new SwipeBackListener(activity).a();
        assertTrue(activity.isFinishing());
    }
}
