/*
 * Caches the detail page layout ny8. inflate creates the view and bind finds its container and
 * content frame by id beneath the root. The layout binds no variables, so the overrides accept
 * nothing and never schedule work beyond an empty executeBindings.
 */
package app.main.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbenix.android.R;

/** Binding of layout/ny8: the detail page, its placeholder view and the frame of its content fragment. */
public class DetailBinding2 extends ViewDataBinding {
  @NonNull
  public final View container;

  @NonNull
  public final FrameLayout content;

  protected DetailBinding2(Object bindingComponent, View root, int localFieldCount,
      View container, FrameLayout content) {
    super(bindingComponent, root, localFieldCount);
    setRootTag(root);
    this.container = container;
    this.content = content;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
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
  public static DetailBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The view is attached to root only when attachToRoot is set and root is non-null; otherwise
    // the caller adds it.
    View view = inflater.inflate(R.layout.ny8, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static DetailBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DetailBinding2 bind(@NonNull View view, @Nullable Object component) {
    // container is found by id without a cast, so any view type fits; content is the view with id
    // org and must be a FrameLayout.
    return new DetailBinding2(component, view, 0,
        view.findViewById(R.id.container),
        (FrameLayout) view.findViewById(R.id.org));
  }
}
