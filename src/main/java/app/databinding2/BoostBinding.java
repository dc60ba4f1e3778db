package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.appcompat.widget.Toolbar;
import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbenix.android.R;

/** Binding of layout/ci3, the memory boost page: its toolbar, the animation and the icon of the app being stopped (what the data binding compiler would generate). */
public class BoostBinding extends ViewDataBinding {
  @NonNull public final AppContainer appContainer;
  @NonNull public final LottieAnimationView animationView;
  @NonNull public final ImageView visible;

  /** The included toolbar layout: its frame (item) and the toolbar. */
  public static class AppContainer {
    @NonNull public final View item;
    @NonNull public final Toolbar toolbar;

    AppContainer(@NonNull View root) {
      this.item = root;
      this.toolbar = root.findViewById(R.id.toolbar);
    }
  }

  public BoostBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.appContainer = new AppContainer(root.findViewById(R.id.app_container));
    this.animationView = root.findViewById(R.id.animation_view);
    this.visible = root.findViewById(R.id.visible);
    setRootTag(root);
  }

  @NonNull
  public static BoostBinding bind(@NonNull View view) {
    return new BoostBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  @NonNull
  public static BoostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.ci3, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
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
