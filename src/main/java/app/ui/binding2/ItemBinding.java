/*
 * Typed access to item_counted_label: a label and a count TextView plus a CountedLabel item
 * variable whose setter a subclass implements. Static helpers inflate the layout, with the default
 * or a caller-given binding component, or attach to a view already inflated from it.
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

/** Binding of layout item_counted_label (what the data binding compiler would generate). */
public abstract class ItemBinding extends ViewDataBinding {
  @NonNull public final TextView labelText;
  @NonNull public final TextView countText;
  /**
   * Null until setItem runs; getItem returns whatever was last stored.
   */
  @Nullable protected app.agreement.dialog.CountedLabel mItem;

  protected ItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView labelText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.countText = countText;
  }

  /**
   * Left to the implementing class, which decides how the item reaches the two texts.
   */
  public abstract void setItem(@Nullable app.agreement.dialog.CountedLabel item);
  @Nullable public app.agreement.dialog.CountedLabel getItem() { return mItem; }

  @NonNull public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBinding>inflateInternal(inflater, R.layout.item_counted_label, root, attachToRoot, component);
  }
  @NonNull public static ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemBinding>inflateInternal(inflater, R.layout.item_counted_label, null, false, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The view must be the root of an item_counted_label layout for the cast to hold.
   */
  public static ItemBinding bind(@NonNull View view) {
    return (ItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_counted_label);
  }
}
