/*
 * Concrete binding for v3e that collects the root FrameLayout and three tagged views and binds no
 * data. With no variables and zero observed fields, each rebind only clears mDirtyFlags. The
 * constructor's invalidateAll still leaves one pass pending.
 */
package app.ui.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lorbenix.android.R;

public class FragmentSectionBindingImpl extends app.ui.main.databinding.FragmentSectionBinding {

  /**
   * Null, as there are no included layouts to resolve.
   */
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // One slot per id: R.id.recycler_view is 1, R.id.empty_view is 2 and R.id.r51 is 3; slot 0 is
    // the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_view, 1);
    sViewsWithIds.put(R.id.empty_view, 2);
    sViewsWithIds.put(R.id.r51, 3);
  }

  @NonNull private final android.widget.FrameLayout mboundView0;
  private long mDirtyFlags = -1;

  public FragmentSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots, the root plus the three ids; bindings[3] is cast to FrameLayout, so the view
    // with id r51 must be one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.FrameLayout) bindings[3]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
      // Any bit still set, including the -1 from construction, counts as pending.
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
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
