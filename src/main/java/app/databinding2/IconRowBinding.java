/*
 * Gives code a typed handle on layout bw1: a background View, two ImageViews and a TextView that a
 * subclass passes in through the protected constructor. inflate and bind hand layout bw1 and
 * DataBindingUtil's default component to ViewDataBinding, which constructs the registered binding,
 * and the result is cast to this type.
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

/** Binding of layout bw1 (what the data binding compiler would generate). */
public abstract class IconRowBinding extends ViewDataBinding {
  @NonNull public final android.view.View backgroundView;
  @NonNull public final android.widget.ImageView icon;
  @NonNull public final android.widget.TextView surfaceBound;
  @NonNull public final android.widget.ImageView secondaryAction;

  /**
   * The order of the view parameters is fixed, and IconRowBindingImpl passes slots 1 to 4 in that
   * order. A local field count of 0 means no observed fields.
   */
  protected IconRowBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View backgroundView, android.widget.ImageView icon, android.widget.TextView surfaceBound, android.widget.ImageView secondaryAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.icon = icon;
    this.surfaceBound = surfaceBound;
    this.secondaryAction = secondaryAction;
  }

  @NonNull public static IconRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<IconRowBinding>inflateInternal(inflater, R.layout.bw1, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Equivalent to the three-argument form with no parent and no attaching.
   */
  @NonNull public static IconRowBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<IconRowBinding>inflateInternal(inflater, R.layout.bw1, null, false, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The layout id passed here picks the binding, so the view should be the root of a bw1 layout.
   */
  public static IconRowBinding bind(@NonNull View view) {
    return (IconRowBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bw1);
  }
}
