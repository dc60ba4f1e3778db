/*
 * Typed handle on the ul2 layout: five text views, a placeholder view and a RecyclerView are
 * exposed as final fields, each assigned once in the constructor. The static factories supply
 * R.layout.ul2 and the default binding component to ViewDataBinding, which inflates or binds the
 * views and returns the concrete subclass.
 */
package app.databinding.layouts2.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorbenix.android.R;

/** Binding of layout ul2 (what the data binding compiler would generate). */
public abstract class ItemSelectBinding extends ViewDataBinding {
  @NonNull public final android.widget.TextView titleText;
  @NonNull public final android.widget.TextView headerText;
  @NonNull public final android.widget.TextView hintView;
  @NonNull public final android.widget.TextView countText;
  @NonNull public final android.widget.TextView selectAllView;
  /**
   * Declared as a plain View, so callers can use only View methods on it without a cast.
   */
  @NonNull public final android.view.View placeholderView;
  /**
   * This binding sets no adapter or layout manager on it.
   */
  @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected ItemSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleText, android.widget.TextView headerText, android.widget.TextView hintView, android.widget.TextView countText, android.widget.TextView selectAllView, android.view.View placeholderView, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.headerText = headerText;
    this.hintView = hintView;
    this.countText = countText;
    this.selectAllView = selectAllView;
    this.placeholderView = placeholderView;
    this.recyclerView = recyclerView;
  }

  @NonNull public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemSelectBinding>inflateInternal(inflater, R.layout.ul2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemSelectBinding>inflateInternal(inflater, R.layout.ul2, null, false, DataBindingUtil.getDefaultComponent());
  }
  public static ItemSelectBinding bind(@NonNull View view) {
    // Binds to a view tree already inflated from ul2 rather than inflating a new one.
    return (ItemSelectBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ul2);
  }
}
