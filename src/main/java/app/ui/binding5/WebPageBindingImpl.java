/*
 * Concrete binding for fragment_web_page. The constructor maps the inflated tree into a two-slot
 * array, gives slot 1 to WebPageBinding as the toolbar and keeps slot 0 as the root FrameLayout.
 * With no variables, mDirtyFlags is its only state: invalidateAll sets all its bits and
 * executeBindings clears it, under the instance lock.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import com.lorbenix.android.R;

public class WebPageBindingImpl extends WebPageBinding {

  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // R.id.web_page_toolbar fills the field named toolbar; slot 0 is reserved for the root.
    sViewsWithIds.put(R.id.web_page_toolbar, 1);
  }

  @NonNull private final FrameLayout mboundView0;
  private long mDirtyFlags = -1;

  public WebPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 slots: the root at 0 and the toolbar at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private WebPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (Toolbar) bindings[1]);
    this.mboundView0 = (FrameLayout) bindings[0];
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
      // Returns true from construction until the first executeBindings runs.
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
