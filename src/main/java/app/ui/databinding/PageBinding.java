/*
 * Gives typed access to the fragment_page layout, a FrameLayout container and a close button. The
 * inflate overloads and bind all resolve the layout through ViewDataBinding, so the returned
 * object is the concrete binding for that layout with both view fields set.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorbenix.android.R;
import android.widget.FrameLayout;
import android.widget.ImageView;

/** Binding of layout fragment_page (what the data binding compiler would generate). */
public abstract class PageBinding extends ViewDataBinding {
  @NonNull public final FrameLayout container;
  @NonNull public final ImageView closeButton;

  /**
   * _localFieldCount is the number of observed fields the subclass registers; the subclass has
   * already found the view arguments.
   */
  protected PageBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, ImageView closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.closeButton = closeButton;
  }

  @NonNull public static PageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull public static PageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PageBinding>inflateInternal(inflater, R.layout.fragment_page, root, attachToRoot, component);
  }
  /**
   * Inflates without a parent, so the view comes back detached and its root layout attributes from
   * the XML are not applied.
   */
  @NonNull public static PageBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<PageBinding>inflateInternal(inflater, R.layout.fragment_page, null, false, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Wraps a view already inflated from fragment_page, using the default binding component.
   */
  public static PageBinding bind(@NonNull View view) {
    return (PageBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_page);
  }
}
