/*
 * Data binding of layout ef1 that exposes its text_view and holds no variables or observed fields,
 * so it never has a binding to execute.
 */
package app.ads.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbenix.android.R;

/** Binding of layout/ef1: one line of text. */
public class FallbackBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  protected FallbackBinding(Object bindingComponent, View root, int localFieldCount, TextView textView) {
    super(bindingComponent, root, localFieldCount);
    // Tags the root with this binding so it can be looked up again from the view.
    setRootTag(root);
    this.textView = textView;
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
    // No variable is accepted; false tells the caller the id is not one this binding knows.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @NonNull
  public static FallbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    View view = inflater.inflate(R.layout.ef1, root, false);
    // Unlike the view bindings, a null root with attachToRoot true is skipped rather than
    // dereferenced.
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FallbackBinding bind(@NonNull View view) {
    // Uses the app-wide default component that DataBindingUtil holds.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FallbackBinding bind(@NonNull View view, @Nullable Object component) {
    return new FallbackBinding(component, view, 0, (TextView) view.findViewById(R.id.text_view));
  }
}
