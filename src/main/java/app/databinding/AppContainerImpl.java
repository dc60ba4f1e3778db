/*
 * Fills AppContainer's view fields by mapping the layout's tree into an array of eight slots: the
 * root in slot 0 and the seven views with ids in slots 1 to 7. It keeps a dirty-flag word that
 * invalidation sets and running the bindings clears. The layout declares no variables or observed
 * fields, so binding does nothing beyond clearing that word.
 */
package app.databinding;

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

public class AppContainerImpl extends AppContainer {

  /**
   * Maps each view id to its slot in the bindings array; the slot decides which constructor
   * argument receives the view.
   */
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon_view, 1);
    sViewsWithIds.put(R.id.title_view, 2);
    sViewsWithIds.put(R.id.desc_view, 3);
    sViewsWithIds.put(R.id.media_container, 4);
    sViewsWithIds.put(R.id.logo_view, 5);
    sViewsWithIds.put(R.id.action_button, 6);
    sViewsWithIds.put(R.id.close_view, 7);
  }

  @NonNull private final LinearLayout mboundView0;
  /**
   * -1 sets every bit, marking all bindings as pending until executeBindings clears the word.
   */
  private long mDirtyFlags = -1;

  public AppContainerImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private AppContainerImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (FrameLayout) bindings[4]
        , (ImageView) bindings[5]
        , (TextView) bindings[6]
        , (ImageView) bindings[7]);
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
    // Returns false for any id, since the layout declares no variables.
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
