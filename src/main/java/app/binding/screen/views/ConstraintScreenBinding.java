/*
 * Binds the screen_constraint layout, whose root is a ConstraintLayout holding an image view and a
 * text label. The public constructor has ViewDataBinding.mapBindings collect the views into a
 * three-slot array, and the private constructor unpacks it. No variables or observable fields are
 * bound, so the only state is mDirtyFlags, set to 1 by invalidateAll and cleared to 0 by
 * executeBindings.
 */
package app.binding.screen.views;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorbenix.android.R;

public class ConstraintScreenBinding extends BaseScreenBinding  {

  @Nullable public static final SparseIntArray sViewsWithIds;
  static {
    // Slot indexes for views found by id: image_view goes to bindings[1] and label_text to
    // bindings[2], while bindings[0] is read as the root layout.
    SparseIntArray viewsWithIds = sViewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.image_view, 1);
    viewsWithIds.put(R.id.label_text, 2);
  }
  @NonNull public final ConstraintLayout rootLayout;
  /**
   * Starts nonzero so a new binding counts as pending.
   */
  public long mDirtyFlags=-1;

  public ConstraintScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ConstraintScreenBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (AppCompatTextView) bindings[2]
        );
    this.rootLayout=(ConstraintLayout) bindings[0];
    // The layout tag is cleared once mapping is done, then setRootTag attaches this binding to the
    // root view.
    this.rootLayout.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Written under the instance lock so hasPendingBindings and executeBindings, which lock
        // too, see a consistent value; requestRebind runs outside the lock.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Accepts any variable id and reports it as set without storing the value.
      boolean variableSet = true;
      return variableSet;
  }
}
