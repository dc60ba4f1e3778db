package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.lorbenix.android.R;

/** Binding of layout/e1j (what the data binding compiler would generate). */
public class ItemBinding2 extends ViewDataBinding {
  @NonNull public final ImageView iconView;
  @NonNull public final TextView titleText;
  @NonNull public final TextView subtitleText;
  @NonNull public final LinearLayout bottomBar;
  @NonNull public final LottieAnimationView animationView;
  @NonNull public final TextView actionText;

  public ItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.iconView = root.findViewById(R.id.icon_view);
    this.titleText = root.findViewById(R.id.title_text);
    this.subtitleText = root.findViewById(R.id.subtitle_text);
    this.bottomBar = root.findViewById(R.id.bottom_bar);
    this.animationView = root.findViewById(R.id.animation_view);
    this.actionText = root.findViewById(R.id.action_text);
    setRootTag(root);
  }

  @NonNull
  public static ItemBinding2 bind(@NonNull View view) {
    return new ItemBinding2(DataBindingUtil.getDefaultComponent(), view);
  }

  @NonNull
  public static ItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.e1j, root, false);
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
