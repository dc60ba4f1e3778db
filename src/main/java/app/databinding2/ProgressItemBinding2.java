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

/** Binding of layout/ntn (what the data binding compiler would generate). */
public class ProgressItemBinding2 extends ViewDataBinding {
  @NonNull public final TextView titleText;
  @NonNull public final TextView labelText;
  @NonNull public final TextView valueText;
  @NonNull public final TextView percentText;

  public ProgressItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.titleText = root.findViewById(R.id.title_text);
    this.labelText = root.findViewById(R.id.label_text);
    this.valueText = root.findViewById(R.id.value_text);
    this.percentText = root.findViewById(R.id.percent_text);
    setRootTag(root);
  }

  @NonNull
  public static ProgressItemBinding2 bind(@NonNull View view) {
    return new ProgressItemBinding2(DataBindingUtil.getDefaultComponent(), view);
  }

  @NonNull
  public static ProgressItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.ntn, root, false);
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
