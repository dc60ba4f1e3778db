/*
 * Declares the option row binding's public surface: one label view, two untyped variables item and
 * option with abstract setters, and static helpers that inflate item_option or bind to an already
 * inflated view. The choice of concrete class is left to the data binding mapper, which answers
 * this layout with OptionItemBindingImpl.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorbenix.android.R;

/** Binding of layout item_option (what the data binding compiler would generate). */
public abstract class OptionItemBinding extends ViewDataBinding {
  @NonNull public final TextView labelText;
  @Nullable protected Object mItem;
  /**
   * Both variables are plain Objects, and the concrete binding shows either one through
   * String.valueOf.
   */
  @Nullable protected Object mOption;

  protected OptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
  }

  public abstract void setItem(@Nullable Object item);
  @Nullable public Object getItem() { return mItem; }

  public abstract void setOption(@Nullable Object option);
  @Nullable public Object getOption() { return mOption; }

  @NonNull public static OptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull public static OptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OptionItemBinding>inflateInternal(inflater, R.layout.item_option, root, attachToRoot, component);
  }
  /**
   * Uses no parent and does not attach, for callers that add the root view themselves.
   */
  @NonNull public static OptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<OptionItemBinding>inflateInternal(inflater, R.layout.item_option, null, false, DataBindingUtil.getDefaultComponent());
  }
  public static OptionItemBinding bind(@NonNull View view) {
    // When UiDataBinderMapper handles the view, its root tag must be exactly layout/item_option_0
    // or an IllegalArgumentException is thrown.
    return (OptionItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_option);
  }
}
