/*
 * Defines attaching a WebView with its context and lifecycle owner, and loading a URL into it.
 */
package app.browser.ui;

import android.content.Context;
import android.webkit.WebView;

import androidx.lifecycle.LifecycleOwner;

public interface WebViewBridge {
    void attach(Context context, LifecycleOwner lifecycleOwner, WebView webView);
    void loadUrl(WebView webView, String url);
}
