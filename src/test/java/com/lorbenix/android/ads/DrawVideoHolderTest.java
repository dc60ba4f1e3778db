package com.lorbenix.android.ads;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.R;
import com.lorbenix.android.host.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.ads.player.control.DrawAdAdapter;
import app.ads.player.control.DrawVideoHolder;
import app.ads.player.control.ProgressSeekListener;
import app.cache.live.AppContextHolder;
import app.config.data.Item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The draw page's video holder, as the pager adapter makes it for a content item. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class DrawVideoHolderTest {

    private View page(DrawAdAdapter adapter, FrameLayout container, Item item) {
        adapter.replaceItems(Collections.<Object>singletonList(item), null);
        return (View) adapter.instantiateItem(container, 0);
    }

    @Test
    public void adapterBindsTheItemsPageAndTheAuthorsTapAndLikeReachTheListener() {
        AppContextHolder.context = RuntimeEnvironment.getApplication();
        DrawAdAdapter adapter = new DrawAdAdapter(AppContextHolder.context, null);
        adapter.codeId = "draw-code";
        adapter.drawParams = DPWidgetDrawParams.obtain();
        final Object[] clicked = {null, null};
        adapter.drawParams.mListener = new IDPDrawListener() {
            @Override
            public void onDPClickAuthorName(Map<String, Object> map) {
                clicked[0] = map;
            }

            @Override
            public void onDPClickLike(boolean isLike, Map<String, Object> map) {
                clicked[1] = isLike;
            }
        };
        Item item = new Item();
        item.author = "Ann";
        item.description = "a walk by the sea";
        item.updatedAt = 42L;
        FrameLayout container = new FrameLayout(AppContextHolder.context);

        View view = page(adapter, container, item);

        DrawVideoHolder holder = (DrawVideoHolder) view.getTag();
        assertEquals(1, container.getChildCount());
        assertEquals("Ann", ((TextView) view.findViewById(R.id.ttdp_draw_item_name)).getText().toString());
        assertEquals("a walk by the sea", ((TextView) view.findViewById(R.id.ttdp_draw_item_desc)).getText().toString());
        assertTrue(holder.isLoading);

        view.findViewById(R.id.ttdp_draw_item_name).performClick();
        assertTrue(clicked[0] instanceof Map);

        view.findViewById(R.id.ttdp_draw_item_like_button).performClick();
        assertEquals(Boolean.TRUE, clicked[1]);
        assertEquals(1, item.upCount);
    }

    @Test
    public void draggingTheSeekBarHidesTheTextsUntilReleased() {
        AppContextHolder.context = RuntimeEnvironment.getApplication();
        DrawAdAdapter adapter = new DrawAdAdapter(AppContextHolder.context, null);
        View view = page(adapter, new FrameLayout(AppContextHolder.context), new Item());
        DrawVideoHolder holder = (DrawVideoHolder) view.getTag();
        SeekBar seekBar = view.findViewById(R.id.ttdp_draw_seekview_seekbar);
        ProgressSeekListener listener = new ProgressSeekListener(holder);

        listener.onStartTrackingTouch(seekBar);
        assertEquals(View.INVISIBLE, holder.controlLayout.getVisibility());

        seekBar.setProgress(30);
        listener.onStopTrackingTouch(seekBar);
        assertEquals(View.VISIBLE, holder.controlLayout.getVisibility());
        assertEquals(30L, holder.playerView.seekPosition);
    }

    /** A single tap on the like layout (no second tap follows) plays or pauses the video; a pause shows the play icon. */
    @Test
    public void aTapOnTheLikeLayoutPlaysAndPausesTheVideo() {
        AppContextHolder.context = RuntimeEnvironment.getApplication();
        View view = page(new DrawAdAdapter(AppContextHolder.context, null), new FrameLayout(AppContextHolder.context), new Item());
        DrawVideoHolder holder = (DrawVideoHolder) view.getTag();

        tap(holder.likeAnimLayout);
        assertTrue(holder.playerView.oO0o0o0O());
        assertEquals(View.GONE, holder.closeIcon.getVisibility());

        tap(holder.likeAnimLayout);
        assertFalse(holder.playerView.oO0o0o0O());
        assertEquals(View.VISIBLE, holder.closeIcon.getVisibility());
        assertTrue(holder.closeIcon.getAnimation() == holder.scaleAnimation && holder.scaleAnimation != null);
    }

    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        ShadowLooper.idleMainLooper(ViewConfiguration.getDoubleTapTimeout() + 1, TimeUnit.MILLISECONDS);
    }
}
