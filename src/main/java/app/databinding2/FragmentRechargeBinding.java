/*
 * Binds layout yu1: a nested toolbar binding, three TextViews, a LottieAnimationView and a
 * FrameLayout, each looked up by id under the root when the binding is constructed. inflate builds
 * the view tree and passes it through bind to that constructor, and Binding2Mapper constructs the
 * same class for yu1. No data is bound, so the update overrides are empty and report nothing
 * pending.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbenix.android.R;

/** Binding of layout/yu1 (what the data binding compiler would generate). */
public class FragmentRechargeBinding extends ViewDataBinding {
  /**
   * Another IncludeToolbarBinding of its own, attached to the toolbar_layout view.
   */
  @NonNull public final IncludeToolbarBinding toolbarLayout;
  @NonNull public final TextView visible;
  @NonNull public final TextView eglSurface;
  @NonNull public final TextView hardLimit;
  @NonNull public final LottieAnimationView surfaceBound;
  @NonNull public final FrameLayout capacity;

  public FragmentRechargeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The toolbar_layout view has to be present and a LinearLayout, or constructing the nested
    // binding fails before the other fields are set.
    this.toolbarLayout = IncludeToolbarBinding.bind(root.findViewById(R.id.toolbar_layout));
    this.visible = root.findViewById(R.id.visible);
    // egl_surface, hard_limit, surface_bound and capacity are found by id anywhere in the subtree,
    // and an absent id leaves its field null.
    this.eglSurface = root.findViewById(R.id.egl_surface);
    this.hardLimit = root.findViewById(R.id.hard_limit);
    this.surfaceBound = root.findViewById(R.id.surface_bound);
    this.capacity = root.findViewById(R.id.capacity);
    setRootTag(root);
  }

  @NonNull
  public static FragmentRechargeBinding bind(@NonNull View view) {
    return new FragmentRechargeBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  @NonNull
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Not attached by the inflater, so the layout's own root comes back for bind; a non-null
    // parent gets the view added by hand just below.
    View view = inflater.inflate(R.layout.yu1, root, false);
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

  /**
   * Nothing to invalidate: no variables or observed fields exist here.
   */
  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
