package app.databinding.layouts2.bindings;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.lorbenix.android.R;

/** The binding of layout fp_ (the recycle bin's item pager) that app.databinding.layouts2.LayoutBinderMapper creates, as data binding's compiler would generate it. */
public class LayoutBinding4 extends app.core.feature.databinding.Logger3 {
  private long mDirtyFlags = -1;

  public LayoutBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0, root.findViewById(R.id.pager), root.findViewById(R.id.counter_text),
        root.findViewById(R.id.size_text), root.findViewById(R.id.back_button), root.findViewById(R.id.submit_button),
        root.findViewById(R.id.remove_button));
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
