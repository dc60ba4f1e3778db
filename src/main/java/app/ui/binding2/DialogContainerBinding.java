/*
 * Typed access to dialog_container: a Toolbar and a FrameLayout container, plus static helpers
 * that inflate the layout or attach to a view already inflated from it, through ViewDataBinding
 * and the default binding component.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorbenix.android.R;

/** Binding of layout dialog_container (what the data binding compiler would generate). */
public abstract class DialogContainerBinding extends ViewDataBinding {
  @NonNull public final androidx.appcompat.widget.Toolbar toolbar;
  @NonNull public final android.widget.FrameLayout container;

  /**
   * Stores the views the subclass found; the base constructor receives the component, root and
   * number of observed fields.
   */
  protected DialogContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.Toolbar toolbar, android.widget.FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.container = container;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only lends layout
   * parameters.
   */
  @NonNull public static DialogContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogContainerBinding>inflateInternal(inflater, R.layout.dialog_container, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull public static DialogContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogContainerBinding>inflateInternal(inflater, R.layout.dialog_container, null, false, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The view must be the root of a dialog_container layout for the cast to hold.
   */
  public static DialogContainerBinding bind(@NonNull View view) {
    return (DialogContainerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_container);
  }
}
