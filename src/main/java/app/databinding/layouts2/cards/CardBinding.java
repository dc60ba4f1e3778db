/*
 * Typed handle on the ux5 layout: an image, a placeholder, a secure icon, a surfaceBound view and
 * a title are exposed as final fields set once by the constructor. The static inflate and bind
 * methods pass R.layout.ux5 and the default binding component to ViewDataBinding, which creates
 * the concrete subclass.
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

/** Binding of layout ux5 (what the data binding compiler would generate). */
public abstract class CardBinding extends ViewDataBinding {
  @NonNull public final android.widget.ImageView imageView;
  /**
   * Plain View type; the binding does not show or hide it itself.
   */
  @NonNull public final android.view.View placeholder;
  @NonNull public final android.widget.ImageView secureIcon;
  /**
   * Plain View as well, matched to R.id.surfaceBound in the implementation.
   */
  @NonNull public final android.view.View surfaceBound;
  @NonNull public final android.widget.TextView titleView;

  protected CardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageView, android.view.View placeholder, android.widget.ImageView secureIcon, android.view.View surfaceBound, android.widget.TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.placeholder = placeholder;
    this.secureIcon = secureIcon;
    this.surfaceBound = surfaceBound;
    this.titleView = titleView;
  }

  @NonNull public static CardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CardBinding>inflateInternal(inflater, R.layout.ux5, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull public static CardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so parent-derived layout params are not
    // applied.
    return ViewDataBinding.<CardBinding>inflateInternal(inflater, R.layout.ux5, null, false, DataBindingUtil.getDefaultComponent());
  }
  public static CardBinding bind(@NonNull View view) {
    return (CardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ux5);
  }
}
