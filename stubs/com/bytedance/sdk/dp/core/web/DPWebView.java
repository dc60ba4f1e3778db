// Stand-in for the content-feed SDK's core (com.bytedance.sdk.dp.core.web), which no registry serves:
// a plain web view that keeps its scroll listener.
package com.bytedance.sdk.dp.core.web;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class DPWebView extends WebView {
    public oO0oOOO0 scrollListener;

    public DPWebView(Context context) {
        super(context);
    }

    public DPWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The listener of the page's scroll. */
    public interface oO0oOOO0 {
    }

    public void setOnScrollListener(oO0oOOO0 listener) {
        scrollListener = listener;
    }
}
