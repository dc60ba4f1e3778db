package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.velnevex.widget.TitledIconRowView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbenix.android.R;

/** Binding of layout/wbs (what the data binding compiler would generate). */
public class FragmentTrafficBinding extends ViewDataBinding {
  @NonNull public final TitledIconRowView toolbar;
  @NonNull public final TextView statusText;
  @NonNull public final TextView downloadText;
  @NonNull public final TextView uploadText;
  @NonNull public final RecyclerView recycler;

  public FragmentTrafficBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.toolbar = root.findViewById(R.id.toolbar);
    this.statusText = root.findViewById(R.id.status_text);
    this.downloadText = root.findViewById(R.id.download_text);
    this.uploadText = root.findViewById(R.id.upload_text);
    this.recycler = root.findViewById(R.id.recycler);
    setRootTag(root);
  }

  @NonNull
  public static FragmentTrafficBinding bind(@NonNull View view) {
    return new FragmentTrafficBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  @NonNull
  public static FragmentTrafficBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.wbs, root, false);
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
