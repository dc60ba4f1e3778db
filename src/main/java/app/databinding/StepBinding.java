/*
 * Typed handle on the fragment_step layout. The static inflate and bind methods pass the layout id
 * and the default binding component to ViewDataBinding, which builds the concrete subclass. The
 * one public field exposes the inflated container view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorbenix.android.R;

/** Binding of layout fragment_step (what the data binding compiler would generate). */
public abstract class StepBinding extends ViewDataBinding {
  /**
   * The FrameLayout carrying R.id.container, set once by the constructor and never reassigned.
   */
  @NonNull public final android.widget.FrameLayout container;

  protected StepBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull public static StepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<StepBinding>inflateInternal(inflater, R.layout.fragment_step, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull public static StepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so layout params from a parent are not
    // applied to the root.
    return ViewDataBinding.<StepBinding>inflateInternal(inflater, R.layout.fragment_step, null, false, DataBindingUtil.getDefaultComponent());
  }
  public static StepBinding bind(@NonNull View view) {
    return (StepBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_step);
  }
}
