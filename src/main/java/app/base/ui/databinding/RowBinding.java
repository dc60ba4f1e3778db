/*
 * Binding base class for the view_titled_icon_row layout. It exposes the layout's four views with
 * ids, a background view, two icons and a title, as fields, and offers static ways to inflate the
 * layout or bind a view already inflated. The concrete subclass finds the views and hands them
 * into the constructor.
 */
package app.base.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorbenix.android.R;

/** Binding of layout view_titled_icon_row (what the data binding compiler would generate). */
public abstract class RowBinding extends ViewDataBinding {
  @NonNull public final android.view.View backgroundView;
  @NonNull public final android.widget.ImageView leftIcon;
  @NonNull public final android.widget.TextView titleView;
  @NonNull public final android.widget.ImageView rightIcon;

  /**
   * Each view field is final and is set once here.
   */
  protected RowBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View backgroundView, android.widget.ImageView leftIcon, android.widget.TextView titleView, android.widget.ImageView rightIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.leftIcon = leftIcon;
    this.titleView = titleView;
    this.rightIcon = rightIcon;
  }

  /**
   * Inflates with the default binding component set on DataBindingUtil. With attachToRoot false,
   * root only supplies layout parameters.
   */
  @NonNull public static RowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RowBinding>inflateInternal(inflater, R.layout.view_titled_icon_row, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull public static RowBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<RowBinding>inflateInternal(inflater, R.layout.view_titled_icon_row, null, false, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Returns the binding for a view inflated from view_titled_icon_row; the cast assumes the view
   * came from that layout.
   */
  public static RowBinding bind(@NonNull View view) {
    return (RowBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_titled_icon_row);
  }
}
