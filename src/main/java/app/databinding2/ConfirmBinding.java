package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbenix.android.R;

/** Binding of layout/sheet_confirm (what the data binding compiler would generate). */
public class ConfirmBinding extends ViewDataBinding {
  @NonNull public final TextView okButton;
  @NonNull public final TextView cancelButton;

  public ConfirmBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.okButton = root.findViewById(R.id.ok_button);
    this.cancelButton = root.findViewById(R.id.cancel_button);
    setRootTag(root);
  }

  @NonNull
  public static ConfirmBinding bind(@NonNull View view) {
    return new ConfirmBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  @NonNull
  public static ConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.sheet_confirm, root, false);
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
