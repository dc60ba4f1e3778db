package app.charge.status.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbenix.android.R;

/** Binding of layout/sheet_recycle_list, the recycle bin's sheet of image cards and its close button (what the data binding compiler would generate). */
public class PlayerEventSource extends ViewDataBinding {
  @NonNull public final View actionButton;
  @NonNull public final RecyclerView recyclerView;

  public PlayerEventSource(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.actionButton = root.findViewById(R.id.action_button);
    this.recyclerView = root.findViewById(R.id.recycler_view);
    setRootTag(root);
  }

  @NonNull
  public static PlayerEventSource inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.sheet_recycle_list, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return new PlayerEventSource(DataBindingUtil.getDefaultComponent(), view);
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
