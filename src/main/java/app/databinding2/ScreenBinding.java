package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.lorbenix.android.R;

/** Binding of layout/hfy, the write-settings step: its toolbar, the animation and the list (what the data binding compiler would generate). */
public class ScreenBinding extends ViewDataBinding {
  @NonNull public final Toolbar toolbar;
  @NonNull public final LottieAnimationView lottieView;
  @NonNull public final RecyclerView recyclerView;

  public ScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.toolbar = root.findViewById(R.id.toolbar);
    this.lottieView = root.findViewById(R.id.lottie_view);
    this.recyclerView = root.findViewById(R.id.recycler_view);
    setRootTag(root);
  }

  @NonNull
  public static ScreenBinding bind(@NonNull View view) {
    return new ScreenBinding(DataBindingUtil.getDefaultComponent(), view);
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
