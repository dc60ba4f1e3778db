/*
 * Binds layout gwj: inflate always inflates unattached and adds the view to the parent itself when
 * asked, then bind finds the loading view and the org container by id and keeps them in final
 * fields. The layout has no variables, so setVariable rejects every id, there are never pending
 * bindings and executeBindings does nothing.
 */
package app.main.feature.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbenix.android.R;

/** Binding of layout/gwj: the news tab's child fragment container and its loading view. */
public class NewsTabBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final FrameLayout org;

  protected NewsTabBinding(Object bindingComponent, View root, int localFieldCount,
      ProgressBar loadingView, FrameLayout org) {
    super(bindingComponent, root, localFieldCount);
    // setRootTag ties the root view to this binding, so DataBindingUtil can find the binding again
    // from that view.
    setRootTag(root);
    this.loadingView = loadingView;
    this.org = org;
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
  public static NewsTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflating with attachToRoot false returns the layout root rather than the parent, which bind
    // needs; the view is added to root only when attachToRoot is true and root is non-null.
    View view = inflater.inflate(R.layout.gwj, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static NewsTabBinding bind(@NonNull View view) {
    // Uses the default component set on DataBindingUtil, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsTabBinding bind(@NonNull View view, @Nullable Object component) {
    return new NewsTabBinding(component, view, 0,
        (ProgressBar) view.findViewById(R.id.loading_view),
        (FrameLayout) view.findViewById(R.id.org));
  }
}
