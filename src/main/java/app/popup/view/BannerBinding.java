package app.popup.view;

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

/** Binding of layout/hap, the banner ad's view: icon, title, text, action button and close button (what the data binding compiler would generate). */
public class BannerBinding extends ViewDataBinding {
  @NonNull public final ImageView icon;
  @NonNull public final TextView title;
  @NonNull public final TextView desc;
  @NonNull public final TextView actionButton;
  @NonNull public final ImageView close;

  public BannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.icon = root.findViewById(R.id.icon);
    this.title = root.findViewById(R.id.title);
    this.desc = root.findViewById(R.id.desc);
    this.actionButton = root.findViewById(R.id.action_button);
    this.close = root.findViewById(R.id.close);
    setRootTag(root);
  }

  @NonNull
  public static BannerBinding bind(@NonNull View view) {
    return new BannerBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.hap, root, false);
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
