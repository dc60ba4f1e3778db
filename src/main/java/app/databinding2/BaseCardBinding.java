/*
 * Holds the title, subtitle and RecyclerView of layout xnm, found by id under the root when the
 * binding is constructed. inflate creates the tree and passes it through bind to the public
 * constructor, and Binding2Mapper calls that constructor for layout xnm. Nothing is bound from
 * data, so the update overrides are empty.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbenix.android.R;

/** Binding of layout/xnm (what the data binding compiler would generate). */
public class BaseCardBinding extends ViewDataBinding {
  @NonNull public final TextView titleView;
  @NonNull public final TextView subtitleView;
  @NonNull public final RecyclerView recyclerView;

  public BaseCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Each lookup searches the whole subtree, and an id not found leaves its field null.
    this.titleView = root.findViewById(R.id.title_view);
    this.subtitleView = root.findViewById(R.id.subtitle_view);
    this.recyclerView = root.findViewById(R.id.recycler_view);
    setRootTag(root);
  }

  @NonNull
  public static BaseCardBinding bind(@NonNull View view) {
    return new BaseCardBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  @NonNull
  public static BaseCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflated unattached so the returned view is the layout's root and not the parent; the view
    // is added by hand below only when a parent exists.
    View view = inflater.inflate(R.layout.xnm, root, false);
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
   * There is nothing to invalidate: no variables or observed fields exist, and
   * executePendingBindings therefore has no work to do.
   */
  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
