package app.binding.generated.layouts;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorbenix.android.R;

/** The binding of layout qj7 (the views its callers read), as data binding's compiler would generate it. */
public class HeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout mediaContainer;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final View markView;

  @NonNull
  public final ImageView closeView;

  private long mDirtyFlags = -1;

  public HeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.title = root.findViewById(R.id.title);
    this.mediaContainer = root.findViewById(R.id.media_container);
    this.logo = root.findViewById(R.id.logo);
    this.markView = root.findViewById(R.id.mark_view);
    this.closeView = root.findViewById(R.id.close_view);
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
