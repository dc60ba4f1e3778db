/*
 * Abstract ViewDataBinding base that holds the layout's WebView, which the subclass constructor
 * supplies from its view mapping.
 */
package app.webview;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebContainerBindingBase extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  public WebContainerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }
}
