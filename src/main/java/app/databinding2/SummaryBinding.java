package app.databinding2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbenix.android.R;

/** Binding of layout/paw, the result page's summary card: its texts, the topic row and the card's two halves (what the data binding compiler would generate). */
public class SummaryBinding extends ViewDataBinding {
  @NonNull public final TextView titleText;
  @NonNull public final TextView totalText;
  @NonNull public final TextView amountText;
  @NonNull public final TextView randomAmountText;
  @NonNull public final TextView totalLabelText;
  @NonNull public final TextView levelDescText;
  @NonNull public final TextView statusText;
  @NonNull public final TextView levelText;
  @NonNull public final ViewGroup topLayout;
  @NonNull public final TextView topicView;
  @NonNull public final View bottomLayout;

  public SummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.titleText = root.findViewById(R.id.title_text);
    this.totalText = root.findViewById(R.id.total_text);
    this.amountText = root.findViewById(R.id.amount_text);
    this.randomAmountText = root.findViewById(R.id.random_amount_text);
    this.totalLabelText = root.findViewById(R.id.total_label_text);
    this.levelDescText = root.findViewById(R.id.level_desc_text);
    this.statusText = root.findViewById(R.id.status_text);
    this.levelText = root.findViewById(R.id.level_text);
    this.topLayout = root.findViewById(R.id.top_layout);
    this.topicView = root.findViewById(R.id.topic_view);
    this.bottomLayout = root.findViewById(R.id.bottom_layout);
    setRootTag(root);
  }

  @NonNull
  public static SummaryBinding bind(@NonNull View view) {
    return new SummaryBinding(DataBindingUtil.getDefaultComponent(), view);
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
