package app.webview.helper;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;

/** Ends the web views of the feed's pages: stops their loading when their page closes, then frees them. */
public final class WebViewHelper {

    /** A closing page's web view stops loading and drops its history. */
    public static void handleFinishing(Activity activity, WebView webView) {
        if (activity.isFinishing()) {
            webView.stopLoading();
            webView.clearHistory();
        }
    }

    /** Takes the web view out of its parent and destroys it. */
    public static void destroyWebView(WebView webView) {
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.removeAllViews();
        webView.destroy();
    }
}
