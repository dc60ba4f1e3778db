package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.velnevex.widget.TitledIconRowView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbenix.android.R;

/** Binding of layout/fragment_amount_entry, the ledger's entry page: categories, the chosen one, the amount and its button (what the data binding compiler would generate). */
public class AmountEntryBinding extends ViewDataBinding {
  @NonNull public final TitledIconRowView toolbar;
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final LinearLayout inputPanel;
  @NonNull public final ImageView iconView;
  @NonNull public final TextView labelView;
  @NonNull public final EditText amountInput;
  @NonNull public final Button confirmButton;

  public AmountEntryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.toolbar = root.findViewById(R.id.toolbar);
    this.recyclerView = root.findViewById(R.id.recycler_view);
    this.inputPanel = root.findViewById(R.id.input_panel);
    this.iconView = root.findViewById(R.id.icon_view);
    this.labelView = root.findViewById(R.id.label_view);
    this.amountInput = root.findViewById(R.id.amount_input);
    this.confirmButton = root.findViewById(R.id.confirm_button);
    setRootTag(root);
  }

  @NonNull
  public static AmountEntryBinding bind(@NonNull View view) {
    return new AmountEntryBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  @NonNull
  public static AmountEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.fragment_amount_entry, root, false);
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
