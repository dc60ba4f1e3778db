package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbenix.android.R;

/** Binding of layout/z0i (what the data binding compiler would generate). */
public class SectionItemBinding extends ViewDataBinding {
  @NonNull public final TextView headerText;
  @NonNull public final TextView totalText;
  @NonNull public final RecyclerView recyclerView;

  public SectionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.headerText = root.findViewById(R.id.header_text);
    this.totalText = root.findViewById(R.id.total_text);
    this.recyclerView = root.findViewById(R.id.recycler_view);
    setRootTag(root);
  }

  @NonNull
  public static SectionItemBinding bind(@NonNull View view) {
    return new SectionItemBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  @NonNull
  public static SectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.z0i, root, false);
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
