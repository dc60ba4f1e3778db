/*
 * Caches the views of the title bar layout. inflate creates the view and passes it to bind, which
 * wraps the root and its toolbar in a new binding. The layout has no variables, so setVariable and
 * onFieldChange accept nothing, nothing is ever pending, and executeBindings has no work.
 */
package app.main.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbenix.android.R;

/** Binding of layout/layout_title_bar: a title bar whose root is the container. */
public class LayoutTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Toolbar toolbar;

  protected LayoutTitleBarBinding(Object bindingComponent, View root, int localFieldCount,
      FrameLayout container, Toolbar toolbar) {
    super(bindingComponent, root, localFieldCount);
    // Tags the root with this binding, which is the tag DataBindingUtil.getBinding reads to find
    // it again.
    setRootTag(root);
    this.container = container;
    this.toolbar = toolbar;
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
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflated with attachToRoot false so root only supplies layout params; the view is added by
    // hand below, and with a null root it is returned unattached.
    View view = inflater.inflate(R.layout.layout_title_bar, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static LayoutTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The root view itself is cast to FrameLayout as the container, so the layout must have a
    // FrameLayout at its root or this throws ClassCastException.
    return new LayoutTitleBarBinding(component, view, 0, (FrameLayout) view,
        (Toolbar) view.findViewById(R.id.toolbar));
  }
}
