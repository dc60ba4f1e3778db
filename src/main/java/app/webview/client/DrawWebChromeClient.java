package app.webview.client;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/** The comment page's chrome client: it tells its listener of the page's load progress. */
public class DrawWebChromeClient extends WebChromeClient {
    public final WebEventListener listener;

    public DrawWebChromeClient(WebEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (listener != null) {
            listener.onProgressChanged(newProgress);
        }
    }
}
