package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbenix.android.R;

/** Binding of layout/p3q, a result card that plays an animation over the title and subtitle (what the data binding compiler would generate). */
public class AnimationBinding extends ViewDataBinding {
  @NonNull public final View container;
  @NonNull public final LottieAnimationView animationView;
  @NonNull public final TextView titleView;
  @NonNull public final TextView subtitleView;

  public AnimationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.container = root.findViewById(R.id.container);
    this.animationView = root.findViewById(R.id.animation_view);
    this.titleView = root.findViewById(R.id.title_view);
    this.subtitleView = root.findViewById(R.id.subtitle_view);
    setRootTag(root);
  }

  @NonNull
  public static AnimationBinding bind(@NonNull View view) {
    return new AnimationBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  @NonNull
  public static AnimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.p3q, root, false);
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
