/*
 * A view for one tab, bound to a PageSlot, that exposes its root view.
 */
package app.tabs.host;

import android.view.View;

import app.model.bean.PageSlot;

public interface TabItemView {
    // 设置视图数据
    void setTabData(PageSlot tab);
    // 获取视图根容器
    View getTabRootView();
}
