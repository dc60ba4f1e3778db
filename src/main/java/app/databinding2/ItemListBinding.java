/*
 * Serves four layouts with one class: the constructor looks up every view any of them can hold and
 * leaves null whichever the given root lacks. Binding2Mapper constructs it for gyz, ctl, pqb and
 * lec alike, while inflate always builds gyz. No data is bound, so the update overrides are empty
 * and nothing is ever pending.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorbenix.android.R;

/**
 * Binding of the item-list layouts (what the data binding compiler would generate): the list pages gyz and
 * ctl, the selectable list page pqb and the row lec. A view that a layout does not hold is null.
 */
public class ItemListBinding extends ViewDataBinding {
  /**
   * None of these fields is marked NonNull, because each one is null for the layouts that lack
   * that view. Callers must check before use.
   */
  public final RecyclerView recyclerView;
  public final IncludeToolbarBinding toolbarLayout;
  public final LottieAnimationView visible;
  public final TextView countText;
  public final TextView selectedText;
  public final ImageView iconView;
  public final TextView titleView;
  public final TextView subtitleView;
  public final TextView captionView;

  public ItemListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.recyclerView = root.findViewById(R.id.recycler_view);
    // The toolbar is looked up first because IncludeToolbarBinding calls methods on the view it is
    // given, so a null view would throw there.
    View toolbar = root.findViewById(R.id.toolbar_layout);
    // Example: for a layout without toolbar_layout, toolbar is null and toolbarLayout stays null
    // rather than construction failing.
    this.toolbarLayout = toolbar != null ? IncludeToolbarBinding.bind(toolbar) : null;
    // Each of these ids is searched for in the whole subtree; for example a layout holding only
    // the row views leaves recyclerView, visible and countText null.
    this.visible = root.findViewById(R.id.visible);
    this.countText = root.findViewById(R.id.count_text);
    this.selectedText = root.findViewById(R.id.selected_text);
    this.iconView = root.findViewById(R.id.icon_view);
    this.titleView = root.findViewById(R.id.title_view);
    this.subtitleView = root.findViewById(R.id.subtitle_view);
    this.captionView = root.findViewById(R.id.caption_view);
    setRootTag(root);
  }

  @NonNull
  public static ItemListBinding bind(@NonNull View view) {
    return new ItemListBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  @NonNull
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This method always inflates gyz. To use ctl, pqb or lec, inflate that layout separately and
    // pass its root to bind.
    View view = inflater.inflate(R.layout.gyz, root, false);
    // With attachToRoot set but no parent, the view is returned unattached.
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
   * There is nothing to invalidate, because the binding declares no variables or observed fields.
   */
  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
