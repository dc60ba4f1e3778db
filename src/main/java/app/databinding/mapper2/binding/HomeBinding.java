/*
 * Gives code a typed handle on layout mmr, with two FrameLayout fields that a subclass fills
 * through the protected constructor. The static inflate and bind methods don't build an instance
 * themselves. They pass the layout id and DataBindingUtil's default component to ViewDataBinding,
 * which creates whatever binding is registered for mmr, and the result is cast to this type.
 */
package app.databinding.mapper2.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorbenix.android.R;

/** Binding of layout mmr (what the data binding compiler would generate). */
public abstract class HomeBinding extends ViewDataBinding {
  @NonNull public final android.widget.FrameLayout fragmentContainer;
  @NonNull public final android.widget.FrameLayout secondContainer;

  /**
   * The subclass supplies the two containers already resolved from the view tree. _localFieldCount
   * goes straight to ViewDataBinding; HomeBindingImpl passes 0 because it observes no fields.
   */
  protected HomeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout fragmentContainer, android.widget.FrameLayout secondContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.secondContainer = secondContainer;
  }

  @NonNull public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<HomeBinding>inflateInternal(inflater, R.layout.mmr, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Equivalent to the three-argument form with no parent and no attaching, so the new view gets no
   * parent layout params.
   */
  @NonNull public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<HomeBinding>inflateInternal(inflater, R.layout.mmr, null, false, DataBindingUtil.getDefaultComponent());
  }
  public static HomeBinding bind(@NonNull View view) {
    return (HomeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mmr);
  }
}
