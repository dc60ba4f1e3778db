package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbenix.android.R;
import com.velnevex.widget.TitledIconRowView;

import app.brightness.ui.BrightnessNoticeView;
import app.brightness.ui.ScaleSelectorView;

/** Binding of layout/mg7, the brightness page: toolbar, preset list, changed-brightness notice, own-scale picker (what the data binding compiler would generate). */
public class BrightnessFragmentBinding extends ViewDataBinding {
  @NonNull public final TitledIconRowView toolbar;
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final BrightnessNoticeView brightnessView;
  @NonNull public final ScaleSelectorView scaleSelector;

  public BrightnessFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.toolbar = root.findViewById(R.id.toolbar);
    this.recyclerView = root.findViewById(R.id.recycler_view);
    this.brightnessView = root.findViewById(R.id.brightness_view);
    this.scaleSelector = root.findViewById(R.id.scale_selector);
    setRootTag(root);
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
