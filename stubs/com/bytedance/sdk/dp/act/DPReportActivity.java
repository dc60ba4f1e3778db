// Stand-in for the content-feed SDK's core (com.bytedance.sdk.dp), which no registry serves:
// the report page: a plain activity that hosts the app's report page (ReportFragment) for the draw
// page's item, with the app's ReportCallback as its result listener and ReportCloseListener on its
// close control; oOoo00O0 holds the report callback.
package com.bytedance.sdk.dp.act;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.config.data.Item;
import app.news.ui.ReportCallback;
import app.news.ui.ReportCloseListener;
import app.ui.panel.ReportFragment;

public class DPReportActivity extends Activity {
    public static Object oOoo00O0;
    public static com.bytedance.sdk.dp.DPWidgetDrawParams oOO0o0oo;
    public static int oOooOOoo;
    public static String o000o0O;
    public static Object oO0o0O0o;

    /** The report page's result callback. */
    public interface oO0oOOO0 {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button close = new Button(this);
        close.setText(android.R.string.cancel);
        close.setOnClickListener(new ReportCloseListener(this));
        root.addView(close);
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        root.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        ReportFragment page = new ReportFragment();
        page.drawParams = oOO0o0oo;
        page.sourceType = oOooOOoo;
        if (oO0o0O0o instanceof Item) {
            page.reportTarget = (Item) oO0o0O0o;
        }
        page.listener = new ReportCallback(this);
        getFragmentManager().beginTransaction().add(container.getId(), page.getFragment2()).commitNow();
    }
}
