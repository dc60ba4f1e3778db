/*
 * Builds the concrete binding for layout bw1. The public constructor has mapBindings collect the
 * view tree into a five-slot array, passes slots 1 to 4 to IconRowBinding, keeps the root
 * FrameLayout from slot 0, and marks everything dirty. mDirtyFlags is the only state:
 * invalidateAll sets it to -1, executeBindings sets it to 0, and hasPendingBindings checks whether
 * it is non-zero.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lorbenix.android.R;

public class IconRowBindingImpl extends app.databinding2.IconRowBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id gets its slot, with 0 kept for the root: background_view goes to 1, icon to 2,
    // surfaceBound to 3 and secondary_action to 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.background_view, 1);
    sViewsWithIds.put(R.id.icon, 2);
    sViewsWithIds.put(R.id.surfaceBound, 3);
    sViewsWithIds.put(R.id.secondary_action, 4);
  }

  @NonNull private final android.widget.FrameLayout mboundView0;
  private long mDirtyFlags = -1;

  public IconRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 5 covers slots 0 to 4, which the casts below read.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private IconRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[4]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the root's plain tag before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Every dirty bit starts set and a rebind is requested, so hasPendingBindings returns true
    // until the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = -1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) return true;
    }
    return false;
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
    // There is no view to update, so running the bindings only resets the dirty state.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
