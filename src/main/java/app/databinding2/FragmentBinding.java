/*
 * Gives code a typed handle on layout fa4: a RecyclerView, a plain View and a FrameLayout, which a
 * subclass resolves and passes to the protected constructor. inflate and bind don't construct
 * anything directly. They pass layout fa4 and DataBindingUtil's default component to
 * ViewDataBinding, which builds the registered binding, and the result is cast to this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorbenix.android.R;

/** Binding of layout fa4 (what the data binding compiler would generate). */
public abstract class FragmentBinding extends ViewDataBinding {
  @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull public final android.view.View emptyView;
  @NonNull public final android.widget.FrameLayout childContainer;

  /**
   * FragmentBindingImpl passes 0 for _localFieldCount because it observes no fields; the three
   * views arrive already resolved.
   */
  protected FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, android.view.View emptyView, android.widget.FrameLayout childContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.childContainer = childContainer;
  }

  @NonNull public static FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentBinding>inflateInternal(inflater, R.layout.fa4, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Equivalent to the three-argument form with no parent and no attaching.
   */
  @NonNull public static FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentBinding>inflateInternal(inflater, R.layout.fa4, null, false, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The view must be the root of an fa4 layout, because the layout id passed here decides which
   * binding gets built.
   */
  public static FragmentBinding bind(@NonNull View view) {
    return (FragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fa4);
  }
}
