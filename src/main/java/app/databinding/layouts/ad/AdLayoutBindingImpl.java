/*
 * Concrete binding for ad_native_card. mapBindings walks the inflated tree once into a six-slot
 * array, with the root in slot 0 and the five id-mapped views in slots 1 to 5. The private
 * constructor passes those views to the superclass in the same order. No variables or observed
 * fields exist, so the only state is the dirty mask that invalidateAll sets and executeBindings
 * clears.
 */
package app.databinding.layouts.ad;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.lorbenix.android.R;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AdLayoutBindingImpl extends AdLayoutBinding {

  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_view, 1);
    sViewsWithIds.put(R.id.action_button, 2);
    sViewsWithIds.put(R.id.close_view, 3);
    sViewsWithIds.put(R.id.logo_view, 4);
    sViewsWithIds.put(R.id.media_container, 5);
  }

  @NonNull private final LinearLayout mboundView0;
  private long mDirtyFlags = -1;

  public AdLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus the five ids registered above; there are no included layouts, hence
    // null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private AdLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (FrameLayout) bindings[5]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag on the root once mapBindings has read it.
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
      // Returns while still holding the lock, so the read of the mask is synchronized with
      // invalidateAll and executeBindings.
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
