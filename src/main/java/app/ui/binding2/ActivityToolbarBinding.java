package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.layout.views.ToolbarBindingBase;
import app.binding.layout.views.ToolbarLayoutBinding;

/**
 * The same binding of layout/nbt under the names the second toolbar page reads its views by: the fragment
 * container as container, the toolbar row (this binding's own toolbar) as toolbarLayout.
 */
public class ActivityToolbarBinding extends ToolbarLayoutBinding {
  @NonNull public final FrameLayout container;
  @NonNull public final ToolbarBindingBase toolbarLayout;

  public ActivityToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.container = frameContainer;
    this.toolbarLayout = this;
  }
}
