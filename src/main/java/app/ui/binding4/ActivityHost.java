/*
 * Declares the typed view holder for layout kqq: two FrameLayout fields, container and
 * loadingView, set once in the constructor, plus static factories. Each factory hands the layout
 * id to ViewDataBinding, which picks the concrete binding for that id. Callers then read the
 * fields directly.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorbenix.android.R;

/** Binding of layout kqq (what the data binding compiler would generate). */
public abstract class ActivityHost extends ViewDataBinding {
  @NonNull public final FrameLayout container;
  @NonNull public final FrameLayout loadingView;

  /**
   * Subclasses pass the views they found in the inflated tree. The fields are final, so a binding
   * never switches to other views.
   */
  protected ActivityHost(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, FrameLayout loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.loadingView = loadingView;
  }

  @NonNull public static ActivityHost inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default DataBindingUtil component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull public static ActivityHost inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHost>inflateInternal(inflater, R.layout.kqq, root, attachToRoot, component);
  }
  @NonNull public static ActivityHost inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached and gets no parent layout
    // params.
    return ViewDataBinding.<ActivityHost>inflateInternal(inflater, R.layout.kqq, null, false, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityHost bind(@NonNull View view) {
    return (ActivityHost) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.kqq);
  }
}
