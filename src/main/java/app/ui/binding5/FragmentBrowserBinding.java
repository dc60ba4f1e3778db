/*
 * Binds layout fragment_browser by hand rather than through mapBindings. bind looks up toolbar and
 * container with findViewById and builds a new binding on each call, and the constructor tags the
 * root with that binding. With no variables and no dirty state, rebinding does nothing and
 * hasPendingBindings always reports false.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbenix.android.R;

/** Binding of layout/fragment_browser: the page toolbar and the frame of its routed content fragment. */
public class FragmentBrowserBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout container;

  protected FragmentBrowserBinding(Object bindingComponent, View root, int localFieldCount,
      Toolbar toolbar, FrameLayout container) {
    super(bindingComponent, root, localFieldCount);
    setRootTag(root);
    this.toolbar = toolbar;
    this.container = container;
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
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates with attachToRoot false, so root only supplies layout params. The view is added
    // below only when attachToRoot is true and root is non-null, so a null root leaves it
    // detached.
    View view = inflater.inflate(R.layout.fragment_browser, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentBrowserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBrowserBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes 0 observed fields. The casts assume the ids resolve to a Toolbar and a FrameLayout
    // inside the given view.
    return new FragmentBrowserBinding(component, view, 0,
        (Toolbar) view.findViewById(R.id.toolbar),
        (FrameLayout) view.findViewById(R.id.container));
  }
}
