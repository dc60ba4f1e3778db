/*
 * Gives typed access to the fragment_toggle_list layout's RecyclerView together with a view model
 * of any type. setViewModel is left to the subclass. setupWith simply forwards to it, and
 * getViewModel returns whatever was last stored.
 */
package app.ui.flow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lorbenix.android.R;

/** Binding of layout fragment_toggle_list (what the data binding compiler would generate). */
public abstract class ToggleBindingBase extends ViewDataBinding {
  @NonNull public final RecyclerView recyclerView;
  /**
   * Typed as Object, so any view model can be stored; nothing here casts or checks it.
   */
  @Nullable protected Object mViewModel;

  protected ToggleBindingBase(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable Object viewModel);
  @Nullable public Object getViewModel() { return mViewModel; }
  /**
   * Same effect as calling setViewModel directly, including the rebind the subclass schedules.
   */
  public void setupWith(@Nullable Object viewModel) { setViewModel(viewModel); }

  /**
   * Every overload resolves R.layout.fragment_toggle_list; this one and the one-argument form use
   * the default binding component.
   */
  @NonNull public static ToggleBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull public static ToggleBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToggleBindingBase>inflateInternal(inflater, R.layout.fragment_toggle_list, root, attachToRoot, component);
  }
  @NonNull public static ToggleBindingBase inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back detached and the caller must add it to a
    // container.
    return ViewDataBinding.<ToggleBindingBase>inflateInternal(inflater, R.layout.fragment_toggle_list, null, false, DataBindingUtil.getDefaultComponent());
  }
  public static ToggleBindingBase bind(@NonNull View view) {
    return (ToggleBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_toggle_list);
  }
}
