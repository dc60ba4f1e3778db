package app.ui.binding4;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding that app.autosize.config.AppDataBinderMapper creates for its fourth layout: an AdBinding of its root alone. */
public class AdBindingImpl extends AdBinding {
  public AdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
