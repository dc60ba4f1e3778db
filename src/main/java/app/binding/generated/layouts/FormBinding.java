package app.binding.generated.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lorbenix.android.R;

/** Binding of layout nd5 (what the data binding compiler would generate). */
public class FormBinding extends ViewDataBinding {
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.media_container, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.logo, 3);
    sViewsWithIds.put(R.id.action_button, 4);
    sViewsWithIds.put(R.id.close_view, 5);
    sViewsWithIds.put(R.id.mark_view, 6);
  }

  @NonNull public final FrameLayout mediaContainer;
  @NonNull public final TextView title;
  @NonNull public final ImageView logo;
  @NonNull public final TextView actionButton;
  @NonNull public final ImageView closeView;
  @NonNull public final TextView markView;
  private long mDirtyFlags = -1;

  public FormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private FormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mediaContainer = (FrameLayout) bindings[1];
    this.title = (TextView) bindings[2];
    this.logo = (ImageView) bindings[3];
    this.actionButton = (TextView) bindings[4];
    this.closeView = (ImageView) bindings[5];
    this.markView = (TextView) bindings[6];
    root.setTag(null);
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
