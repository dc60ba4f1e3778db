/*
 * Binds layout include_toolbar by using the root itself as the LinearLayout container and finding
 * the Toolbar inside it. Standalone use goes through inflate then bind; FragmentLottieBinding,
 * FragmentRechargeBinding and ItemListBinding instead call bind on their toolbar_layout view.
 * Nothing is bound from data, so the update overrides are empty.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbenix.android.R;

/** Binding of layout/include_toolbar (what the data binding compiler would generate). */
public class IncludeToolbarBinding extends ViewDataBinding {
  @NonNull public final LinearLayout toolbarContainer;
  @NonNull public final Toolbar toolbar;

  public IncludeToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The cast requires the root to be a LinearLayout, otherwise construction throws
    // ClassCastException.
    this.toolbarContainer = (LinearLayout) root;
    // The Toolbar is searched for under the container, and if it isn't found the field is null.
    this.toolbar = root.findViewById(R.id.toolbar);
    // Records this binding on the root, so a second bind on the same view replaces the earlier
    // binding.
    setRootTag(root);
  }

  @NonNull
  public static IncludeToolbarBinding bind(@NonNull View view) {
    return new IncludeToolbarBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  @NonNull
  public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflated unattached so the returned view is the LinearLayout root the constructor casts, not
    // the parent.
    View view = inflater.inflate(R.layout.include_toolbar, root, false);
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
   * There is nothing to invalidate, since no variables or observed fields are declared.
   */
  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
