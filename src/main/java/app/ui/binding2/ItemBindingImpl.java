/*
 * Binds a row layout's two text views to a CountedLabel item. setItem stores the item and marks
 * every binding dirty, the base class schedules a rebind, and executeBindings copies the label and
 * the count into labelText and countText. A dirty mask, read and written under the instance lock,
 * records whether a pass is still pending.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lorbenix.android.R;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ItemBindingImpl extends ItemBinding {

  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so the
   * highest slot here, 2, gives the array size of 3 passed in the constructor.
   */
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.label_text, 1);
    sViewsWithIds.put(R.id.count_text, 2);
  }

  @NonNull private final LinearLayout mboundView0;
  private long mDirtyFlags = -1;

  public ItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]);
    this.mboundView0 = (LinearLayout) bindings[0];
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable id is recognised here, so a value reaches this binding through setItem rather
    // than the generic setter.
    return false;
  }

  @Override
  public void setItem(@Nullable app.agreement.dialog.CountedLabel item) {
    // The item is stored before the mask is set, so the pass that requestRebind schedules reads
    // the new item.
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags = -1;
    }
    requestRebind();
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
    // A null item skips both setText calls, and the views keep whatever text they held before. A
    // count of 7 is written as the text "7".
    if (mItem != null) labelText.setText(mItem.getLabel());
    if (mItem != null) countText.setText(String.valueOf(mItem.getCount()));
  }
}
