/*
 * Gives typed access to the fragment_simple_list layout, a title TextView and a RecyclerView, plus
 * a title string. Callers set the title through setTitle, which the subclass implements by storing
 * it and scheduling a rebind. getTitle returns the stored value, not the TextView's text.
 */
package app.ui.flow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorbenix.android.R;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of layout fragment_simple_list (what the data binding compiler would generate). */
public abstract class SimpleListBinding extends ViewDataBinding {
  @NonNull public final TextView titleText;
  @NonNull public final RecyclerView recyclerView;
  /**
   * Written by the subclass's setTitle and read when bindings run; null is allowed.
   */
  @Nullable protected String mTitle;

  protected SimpleListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.recyclerView = recyclerView;
  }

  public abstract void setTitle(@Nullable String title);
  /**
   * Returns the last value passed to setTitle, even before the pending rebind has shown it.
   */
  @Nullable public String getTitle() { return mTitle; }

  @NonNull public static SimpleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Passes component on to inflateInternal in place of the default binding component.
   */
  @NonNull public static SimpleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SimpleListBinding>inflateInternal(inflater, R.layout.fragment_simple_list, root, attachToRoot, component);
  }
  @NonNull public static SimpleListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<SimpleListBinding>inflateInternal(inflater, R.layout.fragment_simple_list, null, false, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Expects a view inflated from fragment_simple_list.
   */
  public static SimpleListBinding bind(@NonNull View view) {
    return (SimpleListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_simple_list);
  }
}
