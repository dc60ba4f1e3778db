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

/** Binding of layout/otm, the Wi-Fi scan's card: how many devices were found and the link to their list (what the data binding compiler would generate). */
public class ItemsBinding extends ViewDataBinding {
  @NonNull public final TextView countText;
  @NonNull public final TextView linkText;

  public ItemsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.countText = root.findViewById(R.id.count_text);
    this.linkText = root.findViewById(R.id.link_text);
    setRootTag(root);
  }

  @NonNull
  public static ItemsBinding bind(@NonNull View view) {
    return new ItemsBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  @NonNull
  public static ItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.otm, root, false);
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
