/*
 * Concrete status page binding. The public constructor maps the root's views into six slots by id,
 * and the private one casts them to the base class's view fields. It has no variables or observed
 * fields, so its only state is the dirty flag. The flag is all-set at construction and by
 * invalidateAll, and executeBindings clears it without binding anything else.
 */
package app.lifecycle.bridge.ui;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.lorbenix.android.R;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class StatusBindingImpl extends StatusBinding {

  /**
   * Ids 1 to 5 go to the artwork, status, title, artist and action views; slot 0 is not listed and
   * becomes rootLayout.
   */
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.artwork_view, 1);
    sViewsWithIds.put(R.id.status_text, 2);
    sViewsWithIds.put(R.id.title_text, 3);
    sViewsWithIds.put(R.id.artist_text, 4);
    sViewsWithIds.put(R.id.action_button, 5);
  }

  /**
   * -1 sets every bit, so a new binding reports pending work until executeBindings runs.
   */
  private long mDirtyFlags = -1;

  public StatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private StatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[0]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]);
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Requested last, after the views and root tag are in place.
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
