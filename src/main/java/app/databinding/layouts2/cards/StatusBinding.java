/*
 * Typed handle on the gj3 layout, exposing an image view and a placeholder view as final fields
 * set once by the constructor. The static inflate and bind methods pass R.layout.gj3 and the
 * default binding component to ViewDataBinding, which creates the concrete subclass.
 */
package app.databinding.layouts2.cards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorbenix.android.R;

/** Binding of layout gj3 (what the data binding compiler would generate). */
public abstract class StatusBinding extends ViewDataBinding {
  @NonNull public final android.widget.ImageView imageView;
  /**
   * Plain View type, so only View methods apply without a cast.
   */
  @NonNull public final android.view.View placeholder;

  protected StatusBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageView, android.view.View placeholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.placeholder = placeholder;
  }

  @NonNull public static StatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<StatusBinding>inflateInternal(inflater, R.layout.gj3, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull public static StatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent.
    return ViewDataBinding.<StatusBinding>inflateInternal(inflater, R.layout.gj3, null, false, DataBindingUtil.getDefaultComponent());
  }
  public static StatusBinding bind(@NonNull View view) {
    // Wraps a view already inflated from gj3 instead of inflating a new one.
    return (StatusBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.gj3);
  }
}
