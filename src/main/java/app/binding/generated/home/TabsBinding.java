/*
 * Abstract binding for layout bue, exposing a TabLayout, a ViewPager, a ProgressBar and the nested
 * binding of an included empty-state layout. The three-argument inflate passes the default
 * component to the four-argument one. That overload, the one-argument form and bind all resolve
 * through ViewDataBinding with R.layout.bue. The concrete subclass hands in the views through the
 * protected constructor.
 */
package app.binding.generated.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorbenix.android.R;
import app.core.feature.reader.databinding.LayoutEmptyStateBinding;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

/** Binding of layout bue (what the data binding compiler would generate). */
public abstract class TabsBinding extends ViewDataBinding {
  @NonNull public final TabLayout tabLayout;
  @NonNull public final ViewPager viewPager;
  @NonNull public final ProgressBar loadingView;
  /**
   * This is a binding object, not a View. Its views are reached through its own fields or
   * getRoot(), and its rebinds are driven by the subclass.
   */
  @NonNull public final LayoutEmptyStateBinding placeholder;

  protected TabsBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, ViewPager viewPager, ProgressBar loadingView, LayoutEmptyStateBinding placeholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.loadingView = loadingView;
    this.placeholder = placeholder;
  }

  @NonNull public static TabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull public static TabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabsBinding>inflateInternal(inflater, R.layout.bue, root, attachToRoot, component);
  }
  @NonNull public static TabsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the returned root must be added to a
    // container by the caller.
    return ViewDataBinding.<TabsBinding>inflateInternal(inflater, R.layout.bue, null, false, DataBindingUtil.getDefaultComponent());
  }
  public static TabsBinding bind(@NonNull View view) {
    return (TabsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bue);
  }
}
