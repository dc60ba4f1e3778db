// Stand-in for the content-feed SDK's core (com.bytedance.sdk.dp.core.view.refresh), which no registry serves:
// a plain frame layout that keeps its refresh and load listeners.
package com.bytedance.sdk.dp.core.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.view.View;

public class DPRefreshLayout extends FrameLayout {
    public DPRefreshLayout(Context context) {
        super(context);
    }

    public DPRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public oOoo00O0_2 refreshListener;
    public o000o0O_2 loadListener;

    public interface oOoo00O0_2 {
        void a();
    }

    public interface o000o0O_2 {
        void a();
    }

    public void setOnRefreshListener(oOoo00O0_2 listener) {
        refreshListener = listener;
    }

    public void setOnLoadListener(o000o0O_2 listener) {
        loadListener = listener;
    }

    public boolean refreshEnable = true;
    public boolean loadEnable = true;
    public boolean refreshing;
    public boolean loading;
    public boolean canSecondFloor;

    public void setRefreshEnable(boolean enable) {
        refreshEnable = enable;
    }

    public void setLoadEnable(boolean enable) {
        loadEnable = enable;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setIsCanSecondFloor(boolean can) {
        canSecondFloor = can;
    }

    public void setRefreshView(View view) {
    }

    public void setLoadView(View view) {
    }
}
