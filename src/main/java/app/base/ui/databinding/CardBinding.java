/*
 * Binding base class for the view_days_event layout. It exposes that layout's three views with ids
 * as fields and offers static ways to inflate the layout or bind a view already inflated. The
 * concrete subclass finds the views in the tree and passes them into the constructor.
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

/** Binding of layout view_days_event (what the data binding compiler would generate). */
public abstract class CardBinding extends ViewDataBinding {
  @NonNull public final android.widget.EditText input;
  @NonNull public final android.widget.ImageView clearButton;
  @NonNull public final android.widget.TextView visible;

  /**
   * Each view field is final and is set once here.
   */
  protected CardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText input, android.widget.ImageView clearButton, android.widget.TextView visible) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.clearButton = clearButton;
    this.visible = visible;
  }

  /**
   * Inflates through the default binding component set on DataBindingUtil. With attachToRoot
   * false, root only supplies layout parameters and the caller adds the view itself.
   */
  @NonNull public static CardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CardBinding>inflateInternal(inflater, R.layout.view_days_event, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull public static CardBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CardBinding>inflateInternal(inflater, R.layout.view_days_event, null, false, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Returns the binding for a view inflated from view_days_event; the cast assumes the view came
   * from that layout.
   */
  public static CardBinding bind(@NonNull View view) {
    return (CardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_days_event);
  }
}
