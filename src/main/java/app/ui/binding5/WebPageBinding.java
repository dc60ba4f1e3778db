/*
 * Declares the binding type for layout fragment_web_page, which has a single toolbar field.
 * inflate and bind both resolve through ViewDataBinding with the default component, which produces
 * the concrete binding for that layout id.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbenix.android.R;

public abstract class WebPageBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  public WebPageBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot straight through, then casts the generic result to this
    // abstract type.
    return (WebPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_web_page, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static WebPageBinding bind(@NonNull View view) {
    return (WebPageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_web_page);
  }
}
