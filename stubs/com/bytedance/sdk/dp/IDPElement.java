// Stand-in for the content-feed SDK's public API (com.bytedance.sdk.dp), which no registry serves:
// a loaded content element (card, banner, text chain...) and its view.
package com.bytedance.sdk.dp;

import android.view.View;

import java.util.List;

public interface IDPElement {
    View getView();

    void reportShow();

    void destroy();

    int getCommentCount();

    long getPublishTime();

    String getTitle();

    String getUserName();

    List<IDPNativeData> getApiDatas();

    void refresh();

    void showInnerPush();
}
