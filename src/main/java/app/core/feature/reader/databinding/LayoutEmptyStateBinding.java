/*
 * Holds the retry text view of the empty state layout, found once by id when the binding is made.
 * The binding is made either from the feed list's included view or by inflating the layout on its
 * own. With no variables, its data binding hooks are no-ops.
 */
package app.core.feature.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbenix.android.R;

/** Binding of the empty / retry state (layout layout_empty_state), included by the feed list. */
public class LayoutEmptyStateBinding extends ViewDataBinding {

  @NonNull public final TextView retryView;

  /**
   * setRootTag marks the root so DataBindingUtil can hand back this binding for it.
   */
  public LayoutEmptyStateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.retryView = root.findViewById(R.id.empty_state_retry_view);
    setRootTag(root);
  }

  @NonNull
  public static LayoutEmptyStateBinding bind(@NonNull View view) {
    return new LayoutEmptyStateBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  @NonNull
  public static LayoutEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attached, LayoutInflater returns the parent rather than the new layout. The layout's
    // root is therefore taken as the parent's last child, where addView places it. Unattached,
    // view is already that root.
    View view = inflater.inflate(R.layout.layout_empty_state, root, attachToRoot);
    return bind(attachToRoot && root != null ? root.getChildAt(root.getChildCount() - 1) : view);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
