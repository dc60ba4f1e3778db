/*
 * Gives typed access to the fragment_page_state layout, a FrameLayout container and an
 * AppCompatImageView. The inflate overloads and bind all go through ViewDataBinding with
 * R.layout.fragment_page_state. They return the concrete binding for that layout with both fields
 * set.
 */
package app.ui.page.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorbenix.android.R;

/** Binding of layout fragment_page_state (what the data binding compiler would generate). */
public abstract class StringTable extends ViewDataBinding {
  @NonNull public final FrameLayout container;
  /**
   * Typed as AppCompatImageView, so the view in the layout must be that class or a subclass for
   * the subclass's cast to succeed.
   */
  @NonNull public final AppCompatImageView imageView;

  protected StringTable(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, AppCompatImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageView = imageView;
  }

  @NonNull public static StringTable inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull public static StringTable inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StringTable>inflateInternal(inflater, R.layout.fragment_page_state, root, attachToRoot, component);
  }
  @NonNull public static StringTable inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<StringTable>inflateInternal(inflater, R.layout.fragment_page_state, null, false, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Expects a view inflated from fragment_page_state.
   */
  public static StringTable bind(@NonNull View view) {
    return (StringTable) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_page_state);
  }
}
