// Stand-in for the content-feed SDK's core (com.bytedance.sdk.dp.core.bunews.tab), which no registry serves:
// a plain horizontal tab strip.
package com.bytedance.sdk.dp.core.bunews.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class NewsPagerSlidingTab extends HorizontalScrollView {
    public NewsPagerSlidingTab(Context context) {
        super(context);
    }

    public NewsPagerSlidingTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static class oOooOOoo_2 {
        public String id;
        public String name;
        public String title;

        public oOooOOoo_2(String id, String name) {
            this.id = id;
            this.name = name;
            this.title = name;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public interface oO0oOOO0 {
            oOooOOoo_2 a(int position);
        }
    }

    public static class TabItem extends oOooOOoo_2 {
        public TabItem(String id, String name) {
            super(id, name);
        }
    }

    public androidx.viewpager.widget.ViewPager viewPager;
    public androidx.viewpager.widget.ViewPager.OnPageChangeListener pageChangeListener;
    public int indicatorColor;
    public int indicatorWidth;
    public boolean indicatorAnim;
    public boolean roundCorner;

    public void setViewPager(androidx.viewpager.widget.ViewPager pager) {
        viewPager = pager;
        if (pager != null && pageChangeListener != null) {
            pager.addOnPageChangeListener(pageChangeListener);
        }
    }

    public void setOnPageChangeListener(androidx.viewpager.widget.ViewPager.OnPageChangeListener listener) {
        pageChangeListener = listener;
        if (viewPager != null && listener != null) {
            viewPager.addOnPageChangeListener(listener);
        }
    }

    public void setIndicatorColor(int color) {
        indicatorColor = color;
    }

    public void setIndicatorWidth(int width) {
        indicatorWidth = width;
    }

    public void setEnableIndicatorAnim(boolean enable) {
        indicatorAnim = enable;
    }

    public void setRoundCornor(boolean round) {
        roundCorner = round;
    }
}
