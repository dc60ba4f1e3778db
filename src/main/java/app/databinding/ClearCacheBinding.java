package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lorbenix.android.R;

/** Binding of layout/fragment_clear_cache, the junk clear screen (what the data binding compiler would generate). */
public class ClearCacheBinding extends ViewDataBinding {
  @NonNull public final ToolbarInclude toolbarInclude;
  @NonNull public final LottieAnimationView animationView;
  @NonNull public final LottieAnimationView visible;
  @NonNull public final TextView sizeText;

  /** The included toolbar (layout/include_toolbar): its container and toolbar. */
  public static final class ToolbarInclude {
    @NonNull public final LinearLayout container;
    @NonNull public final Toolbar toolbar;

    ToolbarInclude(@NonNull View root) {
      this.container = (LinearLayout) root;
      this.toolbar = root.findViewById(R.id.toolbar);
    }
  }

  public ClearCacheBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.toolbarInclude = new ToolbarInclude(root.findViewById(R.id.toolbar_include));
    this.animationView = root.findViewById(R.id.animation_view);
    this.visible = root.findViewById(R.id.visible);
    this.sizeText = root.findViewById(R.id.size_text);
    setRootTag(root);
  }

  @NonNull
  public static ClearCacheBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.fragment_clear_cache, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return new ClearCacheBinding(DataBindingUtil.getDefaultComponent(), view);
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
