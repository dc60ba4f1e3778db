/*
 * Declares the binding type for layout es8: a seek bar, a percent label, and confirm and cancel
 * views, the last two typed as plain TextViews. Every factory resolves through ViewDataBinding
 * with the default component, which picks the concrete class for the layout id. There are no
 * variables, so callers set text and listeners on the fields themselves.
 */
package app.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorbenix.android.R;

/** Binding of layout es8 (what the data binding compiler would generate). */
public abstract class PercentSeekBinding extends ViewDataBinding {
  @NonNull public final android.widget.SeekBar seekBar;
  @NonNull public final android.widget.TextView percentText;
  @NonNull public final android.widget.TextView confirmButton;
  @NonNull public final android.widget.TextView cancelButton;

  /**
   * Stores the four views once; the fields are final and non-null by contract.
   */
  protected PercentSeekBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.SeekBar seekBar, android.widget.TextView percentText, android.widget.TextView confirmButton, android.widget.TextView cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBar = seekBar;
    this.percentText = percentText;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
  }

  @NonNull public static PercentSeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PercentSeekBinding>inflateInternal(inflater, R.layout.es8, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull public static PercentSeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no parent layout params.
    return ViewDataBinding.<PercentSeekBinding>inflateInternal(inflater, R.layout.es8, null, false, DataBindingUtil.getDefaultComponent());
  }
  public static PercentSeekBinding bind(@NonNull View view) {
    return (PercentSeekBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.es8);
  }
}
