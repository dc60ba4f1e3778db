package app.webview.helper;

import android.app.Activity;
import android.webkit.WebSettings;
import android.webkit.WebView;

/** Sets up a comment page's web view: scripts and storage on, zoom and downloads as chosen. */
public class CommentPageProvider {
    public final Activity activity;
    public boolean enableZoom = true;
    public boolean enableDownload = true;
    public boolean showTitle = true;
    public boolean showMenu = true;

    public CommentPageProvider(Activity activity) {
        this.activity = activity;
    }

    public void bind(WebView webView) {
        if (webView == null) {
            return;
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(enableZoom);
        settings.setBuiltInZoomControls(enableZoom);
        settings.setDisplayZoomControls(false);
        if (!enableDownload) {
            webView.setDownloadListener(null);
        }
    }
}
