package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lorbenix.android.R;

/** Binding of layout/eet, the network check's animated step with its progress and failed-check count (what the data binding compiler would generate). */
public class CountdownStepBinding extends ViewDataBinding {
  @NonNull public final IncludeToolbarBinding toolbarLayout;
  @NonNull public final LottieAnimationView animationView;
  @NonNull public final TextView progressView;
  @NonNull public final TextView retryCountView;

  public CountdownStepBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.toolbarLayout = IncludeToolbarBinding.bind(root.findViewById(R.id.toolbar_layout));
    this.animationView = root.findViewById(R.id.animation_view);
    this.progressView = root.findViewById(R.id.progress_view);
    this.retryCountView = root.findViewById(R.id.retry_count_view);
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
