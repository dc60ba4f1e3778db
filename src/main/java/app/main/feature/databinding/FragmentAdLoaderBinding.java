/*
 * Binds layout fragment_ad_loader: bind finds its button, two texts, header, progress bar and list
 * by id, and binds the included title bar as a nested LayoutTitleBarBinding over the title_bar
 * view. That nested binding is driven from here: executeBindings, invalidateAll, the
 * pending-binding check and the lifecycle owner are all passed down to it. The outer layout has no
 * variables of its own, so setVariable rejects every id and field changes are ignored.
 */
package app.main.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbenix.android.R;

/** Binding of layout/fragment_ad_loader. */
public class FragmentAdLoaderBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final LinearLayout headerBackground;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView statusText;

  /**
   * Owned by this binding; its state alone decides hasPendingBindings, since the outer layout has
   * nothing to bind.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  protected FragmentAdLoaderBinding(Object bindingComponent, View root, int localFieldCount,
      Button actionButton, TextView balanceText, LinearLayout headerBackground, ProgressBar progressBar,
      RecyclerView recyclerView, TextView statusText, LayoutTitleBarBinding titleBar) {
    super(bindingComponent, root, localFieldCount);
    setRootTag(root);
    this.actionButton = actionButton;
    this.balanceText = balanceText;
    this.headerBackground = headerBackground;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.statusText = statusText;
    this.titleBar = titleBar;
  }

  @Override
  protected void executeBindings() {
    // Runs the title bar's pending bindings as part of this binding's pass.
    executeBindingsOn(titleBar);
  }

  @Override
  public void invalidateAll() {
    // The title bar is invalidated first, so its own expressions are recomputed when the rebind
    // requested next runs.
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return titleBar.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner down so that LiveData used in the title bar's expressions follows the same
    // lifecycle as this layout.
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @NonNull
  public static FragmentAdLoaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The view is inflated unattached so that bind receives the layout root; for example
    // inflate(inflater, null, true) returns a view that is added nowhere, since root is null.
    View view = inflater.inflate(R.layout.fragment_ad_loader, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentAdLoaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAdLoaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The title bar is bound with the same component as the outer layout, over the view found at
    // title_bar.
    return new FragmentAdLoaderBinding(component, view, 0,
        (Button) view.findViewById(R.id.action_button),
        (TextView) view.findViewById(R.id.balance_text),
        (LinearLayout) view.findViewById(R.id.header_background),
        (ProgressBar) view.findViewById(R.id.progress_bar),
        (RecyclerView) view.findViewById(R.id.recycler_view),
        (TextView) view.findViewById(R.id.status_text),
        LayoutTitleBarBinding.bind(view.findViewById(R.id.title_bar), component));
  }
}
