package app.modules.databinding.mapper.main.cards;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding of layout/mmr (the home page's containers) under the name app.modules.databinding.mapper.main.LayoutBinderMapper creates. */
public class HeaderBinding extends app.databinding.mapper2.binding.HomeBindingImpl {
  public HeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
