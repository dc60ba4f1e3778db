/*
 * Binds the desk page layout with no variables: the constructor hands the root's title_view
 * TextView to MineBinding, and the overrides below leave nothing to bind or observe.
 */
package app.ui.binder.mapper.panel;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.desk.mine.ui.databinding.MineBinding;

import com.lorbenix.android.R;

/** The binding that the layout mapper makes for layout/r90 (the desk page). */
public class PanelBinding extends MineBinding {

  public PanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // findViewById returns null if the root has no title_view, and the cast passes that null on.
    super(bindingComponent, root, 0, (TextView) root.findViewById(R.id.title_view));
    setRootTag(root);
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
    // Only schedules a rebind; executeBindings does nothing, so the views never change here.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
