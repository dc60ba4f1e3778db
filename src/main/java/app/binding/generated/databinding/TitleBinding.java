/*
 * Abstract binding for layout qp1 that exposes its three TextViews as final fields and provides
 * the static ways to obtain one. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.qp1, and bind wraps a view already inflated from that layout. The concrete
 * subclass supplies the view instances through the protected constructor.
 */
package app.binding.generated.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorbenix.android.R;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Binding of layout qp1 (what the data binding compiler would generate). */
public abstract class TitleBinding extends ViewDataBinding {
  @NonNull public final TextView title;
  @NonNull public final TextView subtitle;
  @NonNull public final TextView badge;

  /**
   * The subclass calls this with the views found by its mapBindings pass, and _localFieldCount is
   * passed on unchanged to ViewDataBinding.
   */
  protected TitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, TextView subtitle, TextView badge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.subtitle = subtitle;
    this.badge = badge;
  }

  @NonNull public static TitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull public static TitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TitleBinding>inflateInternal(inflater, R.layout.qp1, root, attachToRoot, component);
  }
  @NonNull public static TitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<TitleBinding>inflateInternal(inflater, R.layout.qp1, null, false, DataBindingUtil.getDefaultComponent());
  }
  public static TitleBinding bind(@NonNull View view) {
    return (TitleBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.qp1);
  }
}
