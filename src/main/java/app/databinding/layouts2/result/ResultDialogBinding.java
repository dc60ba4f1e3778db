/*
 * Typed handle on the dialog_result layout, exposing a close image, a countdown text and a confirm
 * button as final fields set once by the constructor. The static inflate and bind methods give
 * R.layout.dialog_result and the default binding component to ViewDataBinding, which returns the
 * concrete subclass.
 */
package app.databinding.layouts2.result;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorbenix.android.R;

/** Binding of layout dialog_result (what the data binding compiler would generate). */
public abstract class ResultDialogBinding extends ViewDataBinding {
  @NonNull public final android.widget.ImageView closeImage;
  /**
   * The binding itself writes no text to it.
   */
  @NonNull public final android.widget.TextView countdownText;
  @NonNull public final android.widget.TextView confirmButton;

  protected ResultDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView closeImage, android.widget.TextView countdownText, android.widget.TextView confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.countdownText = countdownText;
    this.confirmButton = confirmButton;
  }

  @NonNull public static ResultDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ResultDialogBinding>inflateInternal(inflater, R.layout.dialog_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull public static ResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the dialog root gets no parent layout params here.
    return ViewDataBinding.<ResultDialogBinding>inflateInternal(inflater, R.layout.dialog_result, null, false, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Wraps a view tree already inflated from dialog_result.
   */
  public static ResultDialogBinding bind(@NonNull View view) {
    return (ResultDialogBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_result);
  }
}
