package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbenix.android.R;

/** Binding of layout/cse, the exit dialog's card: icon, title, subtitle, animation, an ad below and the next button (what the data binding compiler would generate). */
public class WelcomeBinding extends ViewDataBinding {
  @NonNull public final ImageView icon;
  @NonNull public final TextView title;
  @NonNull public final TextView subtitle;
  @NonNull public final LottieAnimationView animationView;
  @NonNull public final FrameLayout container;
  @NonNull public final Button nextButton;

  public WelcomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.icon = root.findViewById(R.id.icon);
    this.title = root.findViewById(R.id.title);
    this.subtitle = root.findViewById(R.id.subtitle);
    this.animationView = root.findViewById(R.id.animation_view);
    this.container = root.findViewById(R.id.container);
    this.nextButton = root.findViewById(R.id.next_button);
    setRootTag(root);
  }

  @NonNull
  public static WelcomeBinding bind(@NonNull View view) {
    return new WelcomeBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  @NonNull
  public static WelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.cse, root, false);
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
