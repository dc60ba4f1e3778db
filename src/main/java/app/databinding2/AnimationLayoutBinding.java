package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lorbenix.android.R;

/** Binding of layout/pzk, an animated step with the list below it (what the data binding compiler would generate). */
public class AnimationLayoutBinding extends ViewDataBinding {
  @NonNull public final ToolbarInclude toolbarInclude;
  @NonNull public final LottieAnimationView animationView;
  @NonNull public final FrameLayout container;

  /** The included toolbar (layout/include_toolbar): its root and toolbar. */
  public static final class ToolbarInclude {
    @NonNull public final LinearLayout rootLayout;
    @NonNull public final Toolbar toolbar;

    ToolbarInclude(@NonNull View root) {
      this.rootLayout = (LinearLayout) root;
      this.toolbar = root.findViewById(R.id.toolbar);
    }
  }

  public AnimationLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.toolbarInclude = new ToolbarInclude(root.findViewById(R.id.toolbar_layout));
    this.animationView = root.findViewById(R.id.animation_view);
    this.container = root.findViewById(R.id.ldg);
    setRootTag(root);
  }

  @NonNull
  public static AnimationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.pzk, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return new AnimationLayoutBinding(DataBindingUtil.getDefaultComponent(), view);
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
