/*
 * Gives typed access to the v3e layout: a RecyclerView, an empty-state view and a child
 * FrameLayout. inflate has no overload that takes a binding component, so both forms and bind use
 * the default one.
 */
package app.ui.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorbenix.android.R;

/** Binding of layout v3e (what the data binding compiler would generate). */
public abstract class FragmentSectionBinding extends ViewDataBinding {
  @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView;
  /**
   * Typed as plain View, so any widget may serve as the empty state.
   */
  @NonNull public final android.view.View emptyView;
  /**
   * Filled from R.id.r51, which is slot 3 in the subclass.
   */
  @NonNull public final android.widget.FrameLayout childContainer;

  protected FragmentSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, android.view.View emptyView, android.widget.FrameLayout childContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.childContainer = childContainer;
  }

  @NonNull public static FragmentSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root the view is added to root; otherwise a non-null
    // root only supplies layout parameters.
    return ViewDataBinding.<FragmentSectionBinding>inflateInternal(inflater, R.layout.v3e, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull public static FragmentSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentSectionBinding>inflateInternal(inflater, R.layout.v3e, null, false, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentSectionBinding bind(@NonNull View view) {
    // Expects a view inflated from v3e.
    return (FragmentSectionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.v3e);
  }
}
