package app.dp.news.list.holder.impl;

import java.util.List;

import app.dp.widget.ViewContract;

// 新闻页面（标签页与单个频道页）的回调：刷新、回顶，以及新闻加载结果
public interface TabFragmentCallback extends ViewContract {
    void refresh();

    void scrollToTop();

    default void onChannelsChanged(boolean changed, List newList) {
    }

    default void onNewsLoaded(boolean isRefresh, List newsList) {
    }
}
