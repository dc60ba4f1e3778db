/*
 * Concrete binding for fragment_result that only locates views. It fills the five view fields from
 * the inflated layout, keeps no variables and observes nothing, so each rebind merely clears the
 * dirty mask.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lorbenix.android.R;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ResultBindingImpl extends ResultBinding {

  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content_view, 1);
    sViewsWithIds.put(R.id.container, 2);
    sViewsWithIds.put(R.id.placeholder, 3);
    sViewsWithIds.put(R.id.message_text, 4);
    sViewsWithIds.put(R.id.loading, 5);
  }

  @NonNull private final FrameLayout mboundView0;
  private long mDirtyFlags = -1;

  public ResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the root slot plus the five mapped ids, content_view at slot 1 through loading at slot
    // 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (FrameLayout) bindings[2]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[4]
        , (ProgressBar) bindings[5]);
    this.mboundView0 = (FrameLayout) bindings[0];
    // The root's layout tag has already served the mapper's check. Clearing it frees the tag, and
    // setRootTag then stores this binding on the root so it can be found from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty once, so hasPendingBindings reports true until the first pass runs;
    // with nothing bound, that pass only resets the mask.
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
    // No variable id is recognised, so a generic setVariable call on this binding returns false.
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
