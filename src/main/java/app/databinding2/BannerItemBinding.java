package app.databinding2;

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

/** Binding of layout/mv2 (what the data binding compiler would generate). */
public class BannerItemBinding extends ViewDataBinding {
  @NonNull public final ImageView icon;
  @NonNull public final TextView titleText;
  @NonNull public final TextView startText;
  @NonNull public final TextView endText;

  public BannerItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.icon = root.findViewById(R.id.icon);
    this.titleText = root.findViewById(R.id.title_text);
    this.startText = root.findViewById(R.id.start_text);
    this.endText = root.findViewById(R.id.end_text);
    setRootTag(root);
  }

  @NonNull
  public static BannerItemBinding bind(@NonNull View view) {
    return new BannerItemBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.mv2, root, false);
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
