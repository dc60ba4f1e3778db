/*
 * Binds the gai layout, a LinearLayout root with a title, an image container holding three image
 * views, and a token text. It has no variables or observed fields. The static table maps each
 * child id to a slot that mapBindings fills, and the private constructor casts those slots and
 * passes them to ImageCardBinding. All dirty flags are set when the binding is created, and
 * executeBindings does nothing except clear them.
 */
package app.ui.screen.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lorbenix.android.R;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ImageCardBindingImpl extends ImageCardBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Ids take slots 1 to 6 in the order the base constructor expects its views. Slot 0 is the
    // root, which is why mapBindings is asked for 7 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_view, 1);
    sViewsWithIds.put(R.id.image_container, 2);
    sViewsWithIds.put(R.id.first_image, 3);
    sViewsWithIds.put(R.id.second_image, 4);
    sViewsWithIds.put(R.id.third_image, 5);
    sViewsWithIds.put(R.id.token_view, 6);
  }

  @NonNull private final LinearLayout mboundView0;
  /**
   * -1 marks every bit dirty, so a fresh binding reports pending work until its first
   * executeBindings.
   */
  private long mDirtyFlags = -1;

  public ImageCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ImageCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (LinearLayout) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (TextView) bindings[6]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // invalidateAll sets every flag and requests a rebind, so executeBindings runs once after
    // construction.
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
      // Any set bit counts as pending; only 0, which executeBindings writes, returns false.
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
    // With nothing to bind, this pass only clears the flags. hasPendingBindings then stays false
    // until invalidateAll runs again.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
