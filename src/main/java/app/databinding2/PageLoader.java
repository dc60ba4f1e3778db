package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lorbenix.android.R;
import com.valvalia.IconRowView;

/** Binding of layout/mgb, the onboarding page: title row, its two mode buttons, the run's three animations, progress and next button (what the data binding compiler would generate; {@link LayoutBinding20} is its implementation). */
public abstract class PageLoader extends ViewDataBinding {
  @NonNull public final View rootView;
  @NonNull public final IconRowView iconRow;
  @NonNull public final TextView modeZeroButton;
  @NonNull public final TextView modeOneButton;
  @NonNull public final View indicator;
  @NonNull public final LottieAnimationView hardLimit;
  @NonNull public final LottieAnimationView leftAnimation;
  @NonNull public final View container;
  @NonNull public final LottieAnimationView rightAnimation;
  @NonNull public final TextView progressText;
  @NonNull public final TextView nextButton;

  protected PageLoader(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.rootView = root;
    this.iconRow = root.findViewById(R.id.icon_row);
    this.modeZeroButton = root.findViewById(R.id.mode_zero_button);
    this.modeOneButton = root.findViewById(R.id.mode_one_button);
    this.indicator = root.findViewById(R.id.mode_indicator);
    this.hardLimit = root.findViewById(R.id.run_animation);
    this.leftAnimation = root.findViewById(R.id.idle_animation);
    this.container = root.findViewById(R.id.done_container);
    this.rightAnimation = root.findViewById(R.id.done_animation);
    this.progressText = root.findViewById(R.id.progress_text);
    this.nextButton = root.findViewById(R.id.next_button);
  }
}
