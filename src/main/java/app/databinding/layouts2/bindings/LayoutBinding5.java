package app.databinding.layouts2.bindings;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.databinding2.IncludeToolbarBinding;
import com.lorbenix.android.R;

/** The binding of layout dax that app.databinding.layouts2.LayoutBinderMapper creates, as data binding's compiler would generate it. */
public class LayoutBinding5 extends app.core.feature.databinding.ActivitySelectionBinding {
  private long mDirtyFlags = -1;

  public LayoutBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0, IncludeToolbarBinding.bind(root.findViewById(R.id.toolbar_container)),
        root.findViewById(R.id.tab_layout), root.findViewById(R.id.view_pager), root.findViewById(R.id.reset_button),
        root.findViewById(R.id.submit_button));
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
