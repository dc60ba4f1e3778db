// Stand-in for the content-feed SDK's core (com.bytedance.sdk.dp.core.view), which no registry serves:
// the draw page's pager, here a plain ViewPager; it tells the page listeners in its list of the page changes.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class VerticalViewPager extends ViewPager {
    public final List<OnPageChangeListener> ooO000o = new ArrayList<>();
    public int minFlingDistance;
    public int minFlingVelocity;
    public float minScrollDistance;

    public VerticalViewPager(Context context) {
        this(context, null);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                for (OnPageChangeListener l : new ArrayList<>(ooO000o)) l.onPageScrolled(position, offset, offsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                for (OnPageChangeListener l : new ArrayList<>(ooO000o)) l.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                for (OnPageChangeListener l : new ArrayList<>(ooO000o)) l.onPageScrollStateChanged(state);
            }
        });
    }

    /** Moves to a page, smoothly or not. */
    public void oOoo0oO(int item, boolean smooth) {
        setCurrentItem(item, smooth);
    }

    public void setMinFlingDistance(int distance) {
        minFlingDistance = distance;
    }

    public void setMinFlingVelocity(int velocity) {
        minFlingVelocity = velocity;
    }

    public void setMinScrollDistance(float distance) {
        minScrollDistance = distance;
    }
}
