/*
 * Binds the info layout's six views for its base class and keeps only a dirty-flag state, as it
 * has no variables or observed fields. The public constructor maps the root's views into a
 * six-slot array by the id table, and the private one casts each slot to the type the base class
 * expects. The flags start all-set and invalidateAll sets them again, so hasPendingBindings stays
 * true until executeBindings clears them.
 */
package app.lifecycle.bridge.eglSurface;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.lorbenix.android.R;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class InfoBindingImpl extends InfoBinding {

  /**
   * Child view ids and their slots in the binding array; slot 0 is not listed here and is cast to
   * the FrameLayout passed first.
   */
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.hard_limit, 1);
    sViewsWithIds.put(R.id.egl_surface, 2);
    sViewsWithIds.put(R.id.capacity, 3);
    sViewsWithIds.put(R.id.surface_bound, 4);
    sViewsWithIds.put(R.id.surface, 5);
  }

  private long mDirtyFlags = -1;

  public InfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private InfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[0]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]);
    this.outputSurface.setTag(null);
    setRootTag(root);
    // invalidateAll runs last, after every view field and the root tag are set, so the first
    // rebind sees a finished binding.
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
