package app.databinding2;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.lorbenix.android.R;

/** The binding of layout lu0 (the reminder picker) that app.databinding.AppDataBinderMapper creates, as data binding's compiler would generate it. */
public class LayoutBinding18 extends app.core.ui.databinding.ReminderPickerBinding {
  private long mDirtyFlags = -1;

  public LayoutBinding18(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0, root.findViewById(R.id.summary_text), root.findViewById(R.id.check_box),
        root.findViewById(R.id.picker_container), root.findViewById(R.id.clear_button),
        root.findViewById(R.id.confirm_button));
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
