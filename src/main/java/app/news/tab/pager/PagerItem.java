package app.news.tab.pager;

import com.bytedance.sdk.dp.core.bunews.tab.NewsPagerSlidingTab;

// 新闻频道页：一个标签对应一页
public class PagerItem {
    public final NewsPagerSlidingTab.TabItem tabItem;

    public PagerItem(NewsPagerSlidingTab.TabItem tabItem) {
        this.tabItem = tabItem;
    }
}
