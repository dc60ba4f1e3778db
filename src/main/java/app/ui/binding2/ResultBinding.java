/*
 * Holds the views of the fragment_result layout as public final fields: two frame layouts, a
 * placeholder row, a message text and a progress bar. It has no bound variables. The static
 * inflate and bind helpers leave the concrete class to the data binding mapper, which for this
 * layout's tag constructs ResultBindingImpl.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorbenix.android.R;

/** Binding of layout fragment_result (what the data binding compiler would generate). */
public abstract class ResultBinding extends ViewDataBinding {
  @NonNull public final FrameLayout contentView;
  @NonNull public final FrameLayout container;
  @NonNull public final LinearLayout placeholder;
  @NonNull public final TextView messageText;
  @NonNull public final ProgressBar loading;

  protected ResultBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout contentView, FrameLayout container, LinearLayout placeholder, TextView messageText, ProgressBar loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.container = container;
    this.placeholder = placeholder;
    this.messageText = messageText;
    this.loading = loading;
  }

  @NonNull public static ResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The component is handed on through the data binding runtime to the binding's constructor; the
   * three-argument overload supplies DataBindingUtil's default.
   */
  @NonNull public static ResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ResultBinding>inflateInternal(inflater, R.layout.fragment_result, root, attachToRoot, component);
  }
  @NonNull public static ResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters declared on the XML root are not applied until the caller
    // attaches the view.
    return ViewDataBinding.<ResultBinding>inflateInternal(inflater, R.layout.fragment_result, null, false, DataBindingUtil.getDefaultComponent());
  }
  public static ResultBinding bind(@NonNull View view) {
    // Fails in UiDataBinderMapper when the view carries no tag, or a tag other than
    // layout/fragment_result_0.
    return (ResultBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_result);
  }
}
