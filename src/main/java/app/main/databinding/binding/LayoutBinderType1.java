package app.main.databinding.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding of layout/bt2 (the main tab screen) under the name app.main.databinding.LayoutBinderMapper creates. */
public class LayoutBinderType1 extends app.ui.databinding.tabs.TabsBindingImpl {
  public LayoutBinderType1(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
