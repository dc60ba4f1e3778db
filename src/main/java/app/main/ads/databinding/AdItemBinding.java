package app.main.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorbenix.android.R;

/** Binding of layout/xwi (what the data binding compiler would generate). */
public class AdItemBinding extends ViewDataBinding {
  @NonNull public final ImageView iconImage;
  @NonNull public final TextView titleText;
  @NonNull public final TextView bodyText;
  @NonNull public final Button ctaButton;

  public AdItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.iconImage = root.findViewById(R.id.icon_image);
    this.titleText = root.findViewById(R.id.title_text);
    this.bodyText = root.findViewById(R.id.body_text);
    this.ctaButton = root.findViewById(R.id.cta_button);
    setRootTag(root);
  }

  @NonNull
  public static AdItemBinding bind(@NonNull View view) {
    return new AdItemBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  @NonNull
  public static AdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.xwi, root, false);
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
