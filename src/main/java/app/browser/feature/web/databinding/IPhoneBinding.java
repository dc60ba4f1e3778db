/*
 * Abstract binding for the web-view fragment layout. It exposes the layout's WebView and Button
 * and holds a WebViewModel in the @Bindable field mViewModel. Subclasses implement setViewModel,
 * while getViewModel only reads the field back, so it returns null until a model is set.
 */
package app.browser.feature.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbenix.android.R;

import app.browser.ui.WebViewModel;

public abstract class IPhoneBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  @NonNull
  public final Button actionButton;

  @Bindable
  public WebViewModel mViewModel;

  /**
   * Receives the views that the subclass's mapBindings pass found. _localFieldCount is passed
   * straight to ViewDataBinding.
   */
  public IPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView, Button actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.actionButton = actionButton;
  }

  public abstract void setViewModel(@Nullable WebViewModel viewModel);

  @Nullable
  public WebViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The only inflate overload here, and it always uses the default binding component.
    return (IPhoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_web_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static IPhoneBinding bind(@NonNull View view) {
    return (IPhoneBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_web_view);
  }
}
