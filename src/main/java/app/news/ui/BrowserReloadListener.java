/*
 * Click handler for a DPBrowserActivity that reloads its page when a network is available, and
 * otherwise shows a no-network toast.
 */
package app.news.ui;

import android.view.View;

import com.bytedance.sdk.dp.DPToastType;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.act.DPBrowserActivity;

import app.util2.NetworkUtils;
import app.util2.ToastHelper;

public class BrowserReloadListener implements View.OnClickListener {
    public final DPBrowserActivity activity;

    public BrowserReloadListener(DPBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Connectivity is checked first so no reload is tried offline; the URL in o000o0O is
        // loaded again into oOooOOoo.
        if (NetworkUtils.isNetworkConnected(activity))
            activity.oOooOOoo.loadUrl(activity.o000o0O);
        else
            ToastHelper.showToast(activity, activity.getResources().getString(R.string.ttdp_report_no_network_tip), DPToastType.NONE);
    }
}
