/*
 * Binds layout z9w: a nested IncludeToolbarLayoutBinding, an ImageView, a loading LinearLayout,
 * two TextViews and a RecyclerView, each resolved by id in the constructor. inflate builds the
 * tree and passes it through bind, and Binding2Mapper constructs the same class for z9w. Nothing
 * comes from data, so the update overrides are empty.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbenix.android.R;

/** Binding of layout/z9w (what the data binding compiler would generate). */
public class ProgressListBinding extends ViewDataBinding {
  /**
   * A separate IncludeToolbarLayoutBinding owned by this binding, built on the toolbar_include
   * view.
   */
  @NonNull public final IncludeToolbarLayoutBinding toolbarInclude;
  @NonNull public final ImageView animationView;
  @NonNull public final LinearLayout loadingView;
  @NonNull public final TextView statusText;
  @NonNull public final TextView percentText;
  @NonNull public final RecyclerView recyclerView;

  public ProgressListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The toolbar_include view must exist and be a FrameLayout, because the nested constructor
    // casts it and searches it for the Toolbar. If either check fails, construction throws here.
    this.toolbarInclude = IncludeToolbarLayoutBinding.bind(root.findViewById(R.id.toolbar_include));
    // The remaining lookups search the whole subtree under root, and an id not present leaves its
    // field null.
    this.animationView = root.findViewById(R.id.animation_view);
    this.loadingView = root.findViewById(R.id.loading_view);
    this.statusText = root.findViewById(R.id.status_text);
    this.percentText = root.findViewById(R.id.percent_text);
    this.recyclerView = root.findViewById(R.id.recycler_view);
    setRootTag(root);
  }

  @NonNull
  public static ProgressListBinding bind(@NonNull View view) {
    return new ProgressListBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  @NonNull
  public static ProgressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflated unattached so bind receives the z9w root; a non-null parent gets it added only when
    // attachToRoot is true.
    View view = inflater.inflate(R.layout.z9w, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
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

  /**
   * Nothing to invalidate: no variables or observed fields exist.
   */
  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    // Always false, because the empty executeBindings leaves no work pending.
    return false;
  }
}
