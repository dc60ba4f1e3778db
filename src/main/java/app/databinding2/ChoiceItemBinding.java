package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbenix.android.R;

/** Binding of layout/yy1 (what the data binding compiler would generate). */
public class ChoiceItemBinding extends ViewDataBinding {
  @NonNull public final ImageView icon;
  @NonNull public final TextView nameText;
  @NonNull public final TextView amountText;
  @NonNull public final View divider;

  public ChoiceItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.icon = root.findViewById(R.id.icon);
    this.nameText = root.findViewById(R.id.name_text);
    this.amountText = root.findViewById(R.id.amount_text);
    this.divider = root.findViewById(R.id.divider);
    setRootTag(root);
  }

  @NonNull
  public static ChoiceItemBinding bind(@NonNull View view) {
    return new ChoiceItemBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  @NonNull
  public static ChoiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.yy1, root, false);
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
