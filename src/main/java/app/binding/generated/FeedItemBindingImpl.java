/*
 * Concrete binding for layout zcd. At construction it walks the view tree once, fills a nine-slot
 * array with the LinearLayout root and the eight views with ids, and casts each slot into
 * FeedItemBinding's constructor. The layout declares no variables or observed fields, so a rebind
 * only resets the dirty flags.
 */
package app.binding.generated;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lorbenix.android.R;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FeedItemBindingImpl extends FeedItemBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array, 1 to 8; slot 0 is the root. The slot
    // numbers must match the casts in the constructor below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clickable, 1);
    sViewsWithIds.put(R.id.surface, 2);
    sViewsWithIds.put(R.id.capacity, 3);
    sViewsWithIds.put(R.id.surface_bound, 4);
    sViewsWithIds.put(R.id.avatar, 5);
    sViewsWithIds.put(R.id.role_view, 6);
    sViewsWithIds.put(R.id.verified_button, 7);
    sViewsWithIds.put(R.id.note, 8);
  }

  @NonNull private final LinearLayout mboundView0;
  /**
   * The value -1 sets every bit, so a new binding starts fully dirty.
   */
  private long mDirtyFlags = -1;

  public FeedItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 9 is the slot count: the root plus the eight views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FeedItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (TextView) bindings[2]
        , (ImageView) bindings[3]
        , (FrameLayout) bindings[4]
        , (ImageView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the layout tag on the root once mapping has read it.
    this.mboundView0.setTag(null);
    // Records this binding on the root view so that bind calls on it find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Every read and write of the flags happens under this object's lock.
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
    // False tells the caller that this layout has no variable with that id.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Nothing is bound, so executing only marks the binding clean.
      mDirtyFlags = 0;
    }
  }
}
