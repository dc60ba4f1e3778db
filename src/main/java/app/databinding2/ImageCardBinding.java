package app.databinding2;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbenix.android.R;

/** Binding of layout/el2, the records list: its toolbar and the grid of records (what the data binding compiler would generate; {@link LayoutBinding15} is its implementation). */
public abstract class ImageCardBinding extends ViewDataBinding {
  @NonNull public final IncludeToolbarBinding toolbarHolder;
  @NonNull public final RecyclerView visible;

  protected ImageCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.toolbarHolder = IncludeToolbarBinding.bind(root.findViewById(R.id.toolbar_container));
    this.visible = root.findViewById(R.id.records_list);
  }
}
