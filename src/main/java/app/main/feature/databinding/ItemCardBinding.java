package app.main.feature.databinding;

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
import app.config.network.SessionState;
import com.lorbenix.android.R;

/** Binding of layout/pjt (what the data binding compiler would generate). */
public class ItemCardBinding extends ViewDataBinding {
  @NonNull public final ImageView icon;
  @NonNull public final TextView title;
  @NonNull public final TextView subtitle;
  @NonNull public final TextView sizeText;
  @NonNull public final ImageView menuButton;
  @Nullable protected SessionState mItem;

  public ItemCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.icon = root.findViewById(R.id.icon);
    this.title = root.findViewById(R.id.title);
    this.subtitle = root.findViewById(R.id.subtitle);
    this.sizeText = root.findViewById(R.id.size_text);
    this.menuButton = root.findViewById(R.id.menu_button);
    setRootTag(root);
  }

  public void setItem(@Nullable SessionState item) {
    this.mItem = item;
  }

  @Nullable
  public SessionState getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCardBinding bind(@NonNull View view) {
    return new ItemCardBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.pjt, root, false);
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
