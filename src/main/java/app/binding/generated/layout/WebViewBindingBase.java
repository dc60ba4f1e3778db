/*
 * Holds a layout's WebView in a final field, set once in the constructor after the ViewDataBinding
 * base constructor has run with the given component, root and local-field count.
 */
package app.binding.generated.layout;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBindingBase extends ViewDataBinding {
    @NonNull
    public final WebView webView;
	public WebViewBindingBase(Object bindingComponent, View root, int localField, WebView webView) {
        super(bindingComponent, root, localField);
        this.webView = webView;
    }
}
