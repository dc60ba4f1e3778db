package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorbenix.android.R;

/** Binding of layout qb2 (the ad loading dialog) with the views its dialog reads, as data binding's compiler would generate it. */
public class DialogLayoutBinding extends app.databinding.layouts.bindings.DialogLayoutBinding {
  @NonNull public final FrameLayout container;
  @NonNull public final ProgressBar loadingView;
  @NonNull public final TextView closeButton;

  public DialogLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.container = root.findViewById(R.id.container);
    this.loadingView = root.findViewById(R.id.loading_view);
    this.closeButton = root.findViewById(R.id.close_button);
  }

  @NonNull public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogLayoutBinding>inflateInternal(inflater, R.layout.qb2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
