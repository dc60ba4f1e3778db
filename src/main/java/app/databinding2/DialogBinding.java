package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.main.feature.databinding.LayoutTitleBarBinding;
import com.lorbenix.android.R;

/** Binding of layout/fragment_exit_confirm, the result page (what the data binding compiler would generate). */
public class DialogBinding extends ViewDataBinding {
  @NonNull public final LayoutTitleBarBinding header;
  @NonNull public final FrameLayout visible;
  @NonNull public final FrameLayout bottomContainer;

  public DialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.header = LayoutTitleBarBinding.bind(root.findViewById(R.id.header));
    this.visible = root.findViewById(R.id.visible);
    this.bottomContainer = root.findViewById(R.id.bottomContainer);
    setRootTag(root);
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_exit_confirm, root, attachToRoot);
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
