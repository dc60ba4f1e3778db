/*
 * Gives typed access to the llg layout: a title TextView, an ImageView and a second TextView held
 * as tokenView. The inflate overloads and bind resolve the layout through ViewDataBinding and
 * return the concrete binding for llg with all three fields set.
 */
package app.ui.screen.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorbenix.android.R;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Binding of layout llg (what the data binding compiler would generate). */
public abstract class CardBinding extends ViewDataBinding {
  @NonNull public final TextView titleView;
  @NonNull public final ImageView imageView;
  @NonNull public final TextView tokenView;

  /**
   * Stores the view arguments in order, titleView, imageView, tokenView, so a subclass must pass
   * them in that order.
   */
  protected CardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, ImageView imageView, TextView tokenView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.imageView = imageView;
    this.tokenView = tokenView;
  }

  @NonNull public static CardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Passes component through in place of the default binding component.
   */
  @NonNull public static CardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardBinding>inflateInternal(inflater, R.layout.llg, root, attachToRoot, component);
  }
  /**
   * Inflates detached, with no parent and attachToRoot false.
   */
  @NonNull public static CardBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CardBinding>inflateInternal(inflater, R.layout.llg, null, false, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Expects a view inflated from llg.
   */
  public static CardBinding bind(@NonNull View view) {
    return (CardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.llg);
  }
}
