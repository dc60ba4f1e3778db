package app.binding.generated.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorbenix.android.R;
import android.widget.FrameLayout;
import android.widget.TextView;

/** Binding of layout layout_retry (what the data binding compiler would generate). */
public abstract class LayoutRetryBinding extends ViewDataBinding {
  @NonNull public final TextView retryView;

  protected LayoutRetryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView retryView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryView = retryView;
  }

  @NonNull public static LayoutRetryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull public static LayoutRetryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRetryBinding>inflateInternal(inflater, R.layout.layout_retry, root, attachToRoot, component);
  }
  @NonNull public static LayoutRetryBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutRetryBinding>inflateInternal(inflater, R.layout.layout_retry, null, false, DataBindingUtil.getDefaultComponent());
  }
  public static LayoutRetryBinding bind(@NonNull View view) {
    return (LayoutRetryBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_retry);
  }
}
