package app.databinding.layouts2.bindings;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.lorbenix.android.R;

/** The binding of layout f9u (the clean result page) that app.databinding.layouts2.LayoutBinderMapper creates, as data binding's compiler would generate it. */
public class LayoutBinding2 extends ViewDataBinding {
  @NonNull public final FrameLayout fragmentContainer;
  @NonNull public final TextView messageText;
  @NonNull public final TextView actionButton;
  @NonNull public final TextView closeButton;
  private long mDirtyFlags = -1;

  public LayoutBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    fragmentContainer = root.findViewById(R.id.fragment_container);
    messageText = root.findViewById(R.id.message_text);
    actionButton = root.findViewById(R.id.action_button);
    closeButton = root.findViewById(R.id.close_button);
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
