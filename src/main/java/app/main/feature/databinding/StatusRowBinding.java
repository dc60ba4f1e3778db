/*
 * Caches the three views of the status row layout tqp. inflate creates the view and passes it to
 * bind, which finds the title, progress bar and result image by id below the root. The layout has
 * no variables, so the data-binding overrides do nothing and report no pending work or changes.
 */
package app.main.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbenix.android.R;

/** Binding of layout/tqp: a status row with its title, loading view and result view. */
public class StatusRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final ImageView resultView;

  protected StatusRowBinding(Object bindingComponent, View root, int localFieldCount,
      TextView title, ProgressBar loadingView, ImageView resultView) {
    super(bindingComponent, root, localFieldCount);
    setRootTag(root);
    this.title = title;
    this.loadingView = loadingView;
    this.resultView = resultView;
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
  public static StatusRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent only lends layout params here; the row is attached below only when asked and a
    // parent exists.
    View view = inflater.inflate(R.layout.tqp, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static StatusRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StatusRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The root is not kept as a field of its own; each view is looked up by id and cast, so the
    // layout must give those ids a TextView, a ProgressBar and an ImageView.
    return new StatusRowBinding(component, view, 0,
        (TextView) view.findViewById(R.id.title),
        (ProgressBar) view.findViewById(R.id.loading_view),
        (ImageView) view.findViewById(R.id.result_view));
  }
}
