/*
 * Wraps the inflated toast card view and exposes its message TextView. The binding has no
 * variables, observed fields or pending work: executeBindings does nothing, hasPendingBindings is
 * always false and setVariable refuses every id. inflate builds the card with no parent and hands
 * it to bind, which finds the text view by id and builds the binding with the default component.
 */
package app.lifecycle.bridge.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbenix.android.R;

/** Binding of layout/toast_card: the card a top toast shows, with its message text. */
public class ImageCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageText;

  protected ImageCardBinding(Object bindingComponent, View root, int localFieldCount, TextView messageText) {
    super(bindingComponent, root, localFieldCount);
    setRootTag(root);
    this.messageText = messageText;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
    // There is no dirty state to reset, so this only asks the base class for a rebind.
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

  @NonNull
  public static ImageCardBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.toast_card, null, false));
  }

  @NonNull
  public static ImageCardBinding bind(@NonNull View view) {
    // Local field count 0, as the card observes nothing.
    return new ImageCardBinding(DataBindingUtil.getDefaultComponent(), view, 0,
        (TextView) view.findViewById(R.id.llv));
  }
}
