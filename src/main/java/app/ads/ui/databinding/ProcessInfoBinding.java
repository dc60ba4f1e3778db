package app.ads.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.config.network.ProcessInfo;
import com.lorbenix.android.R;

/** Binding of layout/ahg (what the data binding compiler would generate). */
public class ProcessInfoBinding extends ViewDataBinding {
  @Nullable protected ProcessInfo mProcessInfo;

  public ProcessInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    setRootTag(root);
  }

  public void setProcessInfo(@Nullable ProcessInfo processInfo) {
    this.mProcessInfo = processInfo;
  }

  @Nullable
  public ProcessInfo getProcessInfo() {
    return mProcessInfo;
  }

  @NonNull
  public static ProcessInfoBinding bind(@NonNull View view) {
    return new ProcessInfoBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  @NonNull
  public static ProcessInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.ahg, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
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
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
