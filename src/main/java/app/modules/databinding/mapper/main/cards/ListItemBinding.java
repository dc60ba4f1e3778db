package app.modules.databinding.mapper.main.cards;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding of layout/d7c (the app cleaner) under the name app.modules.databinding.mapper.main.LayoutBinderMapper creates. */
public class ListItemBinding extends app.databinding.mapper2.AppCleanBindingImpl {
  public ListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
