package app.ui.flow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The binding of a layout with one list (bt9), whose implementation is {@link FlowLayoutBindingImpl} (what the data binding compiler would generate). */
public abstract class AppHolder extends ViewDataBinding {
  @NonNull public final RecyclerView recyclerView;

  protected AppHolder(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
