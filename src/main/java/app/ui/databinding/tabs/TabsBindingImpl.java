/*
 * Concrete binding for bt2: it finds the pager and tab views, keeps the root LinearLayout and
 * binds no data. With zero observed fields and no variables, executeBindings only resets
 * mDirtyFlags.
 */
package app.ui.databinding.tabs;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lorbenix.android.R;
import android.widget.LinearLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

public class TabsBindingImpl extends TabsBinding {

  /**
   * Slot numbers for the tagged views: R.id.view_pager becomes slot 1 and the viewPager field, and
   * R.id.tab_layout becomes slot 2 and tabLayout.
   */
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_pager, 1);
    sViewsWithIds.put(R.id.tab_layout, 2);
  }

  @NonNull private final LinearLayout mboundView0;
  private long mDirtyFlags = -1;

  public TabsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private TabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ViewPager2) bindings[1]
        , (TabLayout) bindings[2]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's plain tag once mapping is done; the binding itself is kept on the root
    // through setRootTag.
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
      // True from construction until the first executeBindings, since mDirtyFlags starts at -1,
      // with all bits set.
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
