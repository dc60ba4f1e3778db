/*
 * Binds layout fragment_lottie: a nested toolbar binding, a TextView and a LottieAnimationView,
 * all found under the root in the constructor. inflate builds the tree and passes it through bind,
 * and Binding2Mapper calls the same constructor for this layout. No variables or observed fields
 * exist, so the update overrides do nothing.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbenix.android.R;

/** Binding of layout/fragment_lottie (what the data binding compiler would generate). */
public class FragmentLottieBinding extends ViewDataBinding {
  /**
   * A separate IncludeToolbarBinding of its own, built on the toolbar_layout view.
   */
  @NonNull public final IncludeToolbarBinding toolbarLayout;
  @NonNull public final TextView visible;
  @NonNull public final LottieAnimationView lottieView;

  public FragmentLottieBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The toolbar_layout view must exist and be a LinearLayout: IncludeToolbarBinding casts its
    // root to that type and searches it for the toolbar, so a missing view fails here at
    // construction.
    this.toolbarLayout = IncludeToolbarBinding.bind(root.findViewById(R.id.toolbar_layout));
    // A missing id leaves its field null; findViewById searches the whole subtree.
    this.visible = root.findViewById(R.id.visible);
    this.lottieView = root.findViewById(R.id.lottie_view);
    setRootTag(root);
  }

  @NonNull
  public static FragmentLottieBinding bind(@NonNull View view) {
    return new FragmentLottieBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  @NonNull
  public static FragmentLottieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflater returns the layout's own root because it is told not to attach; attaching, when
    // asked, happens below and only with a non-null parent.
    View view = inflater.inflate(R.layout.fragment_lottie, root, false);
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
   * There is nothing to invalidate, because no variables or observed fields are declared.
   */
  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
