package app.desk.mine.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/r90, the desk page: its title, which asks for the home-screen widget. */
public abstract class MineBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  protected MineBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView) {
    super(bindingComponent, root, localFieldCount);
    this.titleView = titleView;
  }
}
