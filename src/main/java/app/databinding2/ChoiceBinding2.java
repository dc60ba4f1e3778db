package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbenix.android.R;

/** Binding of layout/fragment_choice, the feature choice page (what the data binding compiler would generate). */
public class ChoiceBinding2 extends ViewDataBinding {
  @NonNull public final LinearLayout listGroup;
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final FrameLayout adContainer;

  public ChoiceBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.listGroup = root.findViewById(R.id.list_group);
    this.recyclerView = root.findViewById(R.id.recycler_view);
    this.adContainer = root.findViewById(R.id.ad_container);
    setRootTag(root);
  }

  @NonNull
  public static ChoiceBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_choice, root, attachToRoot);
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
