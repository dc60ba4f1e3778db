/*
 * Concrete binding for layout bue. It maps four ids into slots 1 to 4 and wraps the view in slot 4
 * as a LayoutEmptyStateBinding. Every state change goes to that child as well: invalidateAll,
 * setLifecycleOwner and executeBindings forward to it, and hasPendingBindings also asks it. As a
 * result, the pair counts as settled only when both dirty flags are 0.
 */
package app.binding.generated.home;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lorbenix.android.R;
import app.core.feature.reader.databinding.LayoutEmptyStateBinding;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

public class TabsBindingImpl extends TabsBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab_layout, 1);
    sViewsWithIds.put(R.id.view_pager, 2);
    sViewsWithIds.put(R.id.loading_view, 3);
    // Slot 4 receives the root view of the included layout, which carries the placeholder id. The
    // constructor then turns it into a child binding with LayoutEmptyStateBinding.bind.
    sViewsWithIds.put(R.id.placeholder, 4);
  }

  @NonNull private final LinearLayout mboundView0;
  private long mDirtyFlags = -1;

  public TabsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private TabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TabLayout) bindings[1]
        , (ViewPager) bindings[2]
        , (ProgressBar) bindings[3]
        , LayoutEmptyStateBinding.bind((View) bindings[4]));
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers placeholder as a child of this binding, so ViewDataBinding treats its root as part
    // of this layout.
    setContainedBinding(this.placeholder);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = -1;
    }
    // Marks the child dirty too, so the one rebind requested next covers both bindings.
    placeholder.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) return true;
    }
    // Pending work in the child keeps the parent reported as pending even after its own flag is 0.
    if (placeholder.hasPendingBindings()) return true;
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    placeholder.setLifecycleOwner(lifecycleOwner);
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
    // Runs the child's pending pass inside the parent's, after the parent has cleared its own
    // flag.
    executeBindingsOn(placeholder);
  }
}
