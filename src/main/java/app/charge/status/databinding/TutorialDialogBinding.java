package app.charge.status.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lorbenix.android.R;

/** Binding of layout/dialog_charge_tutorial, the charging animation tutorial (what the data binding compiler would generate). */
public class TutorialDialogBinding extends ViewDataBinding {
  @NonNull public final View animationGroup;
  @NonNull public final LottieAnimationView surfaceBound;
  @NonNull public final TextView stepText;
  @NonNull public final View nextButton;
  @NonNull public final View skipButton;
  @NonNull public final View visible;
  @NonNull public final TextView tipText;
  @NonNull public final View finishButton;

  public TutorialDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.animationGroup = root.findViewById(R.id.animation_group);
    this.surfaceBound = root.findViewById(R.id.surface_bound);
    this.stepText = root.findViewById(R.id.step_text);
    this.nextButton = root.findViewById(R.id.next_button);
    this.skipButton = root.findViewById(R.id.skip_button);
    this.visible = root.findViewById(R.id.visible);
    this.tipText = root.findViewById(R.id.tip_text);
    this.finishButton = root.findViewById(R.id.finish_button);
    setRootTag(root);
  }

  @NonNull
  public static TutorialDialogBinding bind(@NonNull View view) {
    return new TutorialDialogBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  @NonNull
  public static TutorialDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.dialog_charge_tutorial, root, false);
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
