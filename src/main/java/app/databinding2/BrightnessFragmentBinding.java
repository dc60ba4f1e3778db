package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.brightness.ui.BrightnessNoticeView;
import app.brightness.ui.ScaleSelectorView;

/** The same binding of layout/mg7 under the names the second brightness page reads its views by (panel, switchView). */
public class BrightnessFragmentBinding extends app.databinding.BrightnessFragmentBinding {
  @NonNull public final BrightnessNoticeView panel;
  @NonNull public final ScaleSelectorView switchView;

  public BrightnessFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.panel = brightnessView;
    this.switchView = scaleSelector;
  }
}
