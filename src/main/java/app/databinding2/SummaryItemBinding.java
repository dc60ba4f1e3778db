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

/** Binding of layout/a8t (what the data binding compiler would generate). */
public class SummaryItemBinding extends ViewDataBinding {
  @NonNull public final TextView nameText;
  @NonNull public final TextView scoreText;

  public SummaryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.nameText = root.findViewById(R.id.name_text);
    this.scoreText = root.findViewById(R.id.score_text);
    setRootTag(root);
  }

  @NonNull
  public static SummaryItemBinding bind(@NonNull View view) {
    return new SummaryItemBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  @NonNull
  public static SummaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.a8t, root, false);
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
