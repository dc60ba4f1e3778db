/*
 * Holds the views of the feed list layout: a swipe-to-refresh container, its recycler view and the
 * included empty state. Each is found by id once, when the binding is made. inflate builds the
 * layout detached, adds it to the parent only if asked, then binds it. The layout declares no
 * variables, so the data binding hooks do nothing.
 */
package app.core.feature.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbenix.android.R;

/** Binding of the feed list page (layout fragment_feed_list). */
public class FragmentFeedListBinding extends ViewDataBinding {

  @NonNull public final XSwipeRefreshLayout swipeRefresh;
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final LayoutEmptyStateBinding emptyState;

  /**
   * Passes 0 observable fields to the base, since nothing here is watched. setRootTag lets
   * DataBindingUtil find this binding from the root view later.
   */
  public FragmentFeedListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.swipeRefresh = root.findViewById(R.id.feed_list_swipe_refresh);
    this.recyclerView = root.findViewById(R.id.feed_list_recycler_view);
    // The included empty state gets its own binding, made from the included view's root.
    this.emptyState = LayoutEmptyStateBinding.bind(root.findViewById(R.id.feed_list_empty_state));
    setRootTag(root);
  }

  @NonNull
  public static FragmentFeedListBinding bind(@NonNull View view) {
    return new FragmentFeedListBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  @NonNull
  public static FragmentFeedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating unattached and adding by hand keeps view as the layout's own root, so bind gets
    // that root whether or not it was attached.
    View view = inflater.inflate(R.layout.fragment_feed_list, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Returns false for every variable id, since the layout declares none.
   */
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

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
