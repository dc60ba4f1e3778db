/*
 * Concrete binding for layout ysl. It maps five ids into slots 1 to 5, and the view in slot 5 is
 * wrapped as a LayoutEmptyStateBinding child. invalidateAll, setLifecycleOwner and executeBindings
 * forward to that child, and hasPendingBindings also asks it. The parent is therefore settled only
 * when its own mDirtyFlags and the child's are both 0. The layout declares no variables, so
 * setVariable and onFieldChange return false.
 */
package app.binding.generated.layout;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lorbenix.android.R;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.core.feature.reader.databinding.LayoutEmptyStateBinding;

public class ActionButtonImpl extends ActionButton {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_text, 1);
    sViewsWithIds.put(R.id.retry_button, 2);
    sViewsWithIds.put(R.id.swipe_refresh, 3);
    sViewsWithIds.put(R.id.recycler_view, 4);
    // empty_state names the root of the included layout. Its view in slot 5 becomes the emptyState
    // child binding.
    sViewsWithIds.put(R.id.empty_state, 5);
  }

  @NonNull private final LinearLayout mboundView0;
  private long mDirtyFlags = -1;

  public ActionButtonImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the slot count: the root in slot 0 plus the five mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActionButtonImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (XSwipeRefreshLayout) bindings[3]
        , (RecyclerView) bindings[4]
        , LayoutEmptyStateBinding.bind((View) bindings[5]));
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers emptyState as a child binding of this one. This must happen after super() has
    // stored it in the field.
    setContainedBinding(this.emptyState);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = -1;
    }
    // Dirties the child before requesting the parent's rebind, so one pass covers both.
    emptyState.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) return true;
    }
    // The child's pending work counts as pending for the parent too.
    if (emptyState.hasPendingBindings()) return true;
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included layout follows the same lifecycle as this one.
    emptyState.setLifecycleOwner(lifecycleOwner);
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
    // Runs the child's own pending pass as part of the parent's pass.
    executeBindingsOn(emptyState);
  }
}
