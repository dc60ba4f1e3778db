/*
 * Abstract binding for fragment_step_info. A subclass passes the six views in ready-made through
 * the constructor. The static methods inflate a new view or bind an existing one through
 * ViewDataBinding, which creates the binding that matches the layout id.
 */
package app.lifecycle.bridge.eglSurface;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorbenix.android.R;

/** Binding of layout fragment_step_info (the info page a tool step opens with; what the data binding compiler would generate). */
public abstract class InfoBinding extends ViewDataBinding {
  @NonNull public final FrameLayout outputSurface;
  @NonNull public final ImageView hardLimit;
  @NonNull public final TextView eglSurface;
  @NonNull public final TextView capacity;
  @NonNull public final TextView surfaceBound;
  @NonNull public final TextView surface;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views are stored
   * exactly as they were passed in.
   */
  protected InfoBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout outputSurface, ImageView hardLimit, TextView eglSurface, TextView capacity, TextView surfaceBound, TextView surface) {
    super(_bindingComponent, _root, _localFieldCount);
    this.outputSurface = outputSurface;
    this.hardLimit = hardLimit;
    this.eglSurface = eglSurface;
    this.capacity = capacity;
    this.surfaceBound = surfaceBound;
    this.surface = surface;
  }

  @NonNull public static InfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull public static InfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; with
    // attachToRoot the view is also added to root.
    return ViewDataBinding.<InfoBinding>inflateInternal(inflater, R.layout.fragment_step_info, root, attachToRoot, component);
  }
  @NonNull public static InfoBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the view stays detached and its root layout params are not resolved
    // against a container.
    return ViewDataBinding.<InfoBinding>inflateInternal(inflater, R.layout.fragment_step_info, null, false, DataBindingUtil.getDefaultComponent());
  }
  public static InfoBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_step_info; the cast expects the binding found
    // for that view to be an InfoBinding.
    return (InfoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_step_info);
  }
}
