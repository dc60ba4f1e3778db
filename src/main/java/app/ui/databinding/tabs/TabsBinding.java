/*
 * Gives typed access to the bt2 layout, which holds a ViewPager2 and a TabLayout. The static
 * inflate and bind methods go through ViewDataBinding, so the returned object is the concrete
 * binding with both fields set.
 */
package app.ui.databinding.tabs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.lorbenix.android.R;

/** Binding of layout bt2 (what the data binding compiler would generate). */
public abstract class TabsBinding extends ViewDataBinding {
  @NonNull public final ViewPager2 viewPager;
  @NonNull public final TabLayout tabLayout;

  /**
   * The fields are final and assigned once here, so they point at the same views for the binding's
   * whole life.
   */
  protected TabsBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 viewPager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  /**
   * Uses the default binding component; the four-argument overload lets a caller pass its own.
   */
  @NonNull public static TabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull public static TabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabsBinding>inflateInternal(inflater, R.layout.bt2, root, attachToRoot, component);
  }
  @NonNull public static TabsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<TabsBinding>inflateInternal(inflater, R.layout.bt2, null, false, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The view must come from the bt2 layout.
   */
  public static TabsBinding bind(@NonNull View view) {
    return (TabsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bt2);
  }
}
