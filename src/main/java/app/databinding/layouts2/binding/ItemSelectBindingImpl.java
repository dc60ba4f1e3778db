/*
 * Concrete binding for ul2. mapBindings walks the inflated tree once and returns an eight-slot
 * array, with the root in slot 0 and the seven id-mapped views in slots 1 to 7. The private
 * constructor casts these views and passes them to the superclass. The layout has no variables or
 * observable fields, so the only state kept is the dirty mask.
 */
package app.databinding.layouts2.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lorbenix.android.R;

public class ItemSelectBindingImpl extends app.databinding.layouts2.binding.ItemSelectBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_text, 1);
    sViewsWithIds.put(R.id.header_text, 2);
    sViewsWithIds.put(R.id.hint_view, 3);
    sViewsWithIds.put(R.id.count_text, 4);
    sViewsWithIds.put(R.id.select_all_view, 5);
    sViewsWithIds.put(R.id.placeholder_view, 6);
    // Slot numbers here must match the indexes the private constructor reads; a mismatch hands a
    // view to the wrong field or fails the cast.
    sViewsWithIds.put(R.id.recycler_view, 7);
  }

  @NonNull private final android.widget.LinearLayout mboundView0;
  private long mDirtyFlags = -1;

  public ItemSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 = the root slot plus seven mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // -1 sets every bit of the long, marking all bindings dirty.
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
    synchronized (this) {
      // There is nothing to apply, so clearing the mask is the whole rebind.
      mDirtyFlags = 0;
    }
  }
}
