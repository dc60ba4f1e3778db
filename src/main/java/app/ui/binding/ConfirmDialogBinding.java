/*
 * Typed access to the dialog_confirm layout: its two TextView buttons as fields, plus static
 * helpers that either inflate the layout or attach to a view already inflated from it. Every
 * helper goes through ViewDataBinding with the default binding component, and a concrete subclass
 * supplies the view wiring.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorbenix.android.R;

/** Binding of layout dialog_confirm (what the data binding compiler would generate). */
public abstract class ConfirmDialogBinding extends ViewDataBinding {
  @NonNull public final android.widget.TextView confirmButton;
  @NonNull public final android.widget.TextView cancelButton;

  protected ConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView confirmButton, android.widget.TextView cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only lends layout
   * parameters.
   */
  @NonNull public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ConfirmDialogBinding>inflateInternal(inflater, R.layout.dialog_confirm, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ConfirmDialogBinding>inflateInternal(inflater, R.layout.dialog_confirm, null, false, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The view must be the root of a dialog_confirm layout for the cast to hold.
   */
  public static ConfirmDialogBinding bind(@NonNull View view) {
    return (ConfirmDialogBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_confirm);
  }
}
