/*
 * Click handler that moves a ViewPager to the page index fixed at construction. The tab argument
 * is accepted but not kept.
 */
package app.news.tab.pager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.bytedance.sdk.dp.core.bunews.tab.NewsPagerSlidingTab;

public class TabClickListener implements View.OnClickListener {
    public final ViewPager pager;
    public final int position;

    public TabClickListener(NewsPagerSlidingTab.oOooOOoo_2 tab, ViewPager pager, int position) {
        this.pager = pager;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Switching to the page that is already current leaves the pager where it is.
        pager.setCurrentItem(position);
    }
}
