/*
 * Abstract binding for layout ysl. It exposes two TextViews, an XSwipeRefreshLayout, a
 * RecyclerView and the nested binding of an included empty-state layout. The three-argument
 * inflate delegates to the four-argument one with the default component. All inflate paths and
 * bind resolve through ViewDataBinding with R.layout.ysl. The subclass supplies the views and the
 * nested binding through the protected constructor.
 */
package app.binding.generated.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorbenix.android.R;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.core.feature.reader.databinding.LayoutEmptyStateBinding;

/** Binding of layout ysl (what the data binding compiler would generate). */
public abstract class ActionButton extends ViewDataBinding {
  @NonNull public final TextView titleText;
  @NonNull public final TextView retryButton;
  @NonNull public final XSwipeRefreshLayout swipeRefresh;
  @NonNull public final RecyclerView recyclerView;
  /**
   * A nested binding rather than a View. Its views are reached through its own fields or
   * getRoot().
   */
  @NonNull public final LayoutEmptyStateBinding emptyState;

  /**
   * The subclass calls this with the views from its mapBindings slots. _localFieldCount is passed
   * straight to ViewDataBinding.
   */
  protected ActionButton(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView retryButton, XSwipeRefreshLayout swipeRefresh, RecyclerView recyclerView, LayoutEmptyStateBinding emptyState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.retryButton = retryButton;
    this.swipeRefresh = swipeRefresh;
    this.recyclerView = recyclerView;
    this.emptyState = emptyState;
  }

  @NonNull public static ActionButton inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull public static ActionButton inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActionButton>inflateInternal(inflater, R.layout.ysl, root, attachToRoot, component);
  }
  @NonNull public static ActionButton inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<ActionButton>inflateInternal(inflater, R.layout.ysl, null, false, DataBindingUtil.getDefaultComponent());
  }
  public static ActionButton bind(@NonNull View view) {
    return (ActionButton) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ysl);
  }
}
