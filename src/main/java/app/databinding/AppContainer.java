/*
 * Holds direct references to seven child views of the ad_native_full layout. It offers the usual
 * ways to obtain them: inflating the layout, or binding a view that already shows it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorbenix.android.R;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Binding of layout ad_native_full (what the data binding compiler would generate). */
public abstract class AppContainer extends ViewDataBinding {
  /**
   * Set once by the constructor from the views the subclass finds by id, and never null.
   */
  @NonNull public final ImageView iconView;
  @NonNull public final TextView titleView;
  @NonNull public final TextView descView;
  @NonNull public final FrameLayout mediaContainer;
  @NonNull public final ImageView logoView;
  @NonNull public final TextView actionButton;
  @NonNull public final ImageView closeView;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, passed on to
   * ViewDataBinding.
   */
  protected AppContainer(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, TextView titleView, TextView descView, FrameLayout mediaContainer, ImageView logoView, TextView actionButton, ImageView closeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleView = titleView;
    this.descView = descView;
    this.mediaContainer = mediaContainer;
    this.logoView = logoView;
    this.actionButton = actionButton;
    this.closeView = closeView;
  }

  /**
   * Uses the default binding component held by DataBindingUtil.
   */
  @NonNull public static AppContainer inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull public static AppContainer inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppContainer>inflateInternal(inflater, R.layout.ad_native_full, root, attachToRoot, component);
  }
  /**
   * Inflates without a parent, so the root is not attached and gets no layout params from a
   * container.
   */
  @NonNull public static AppContainer inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<AppContainer>inflateInternal(inflater, R.layout.ad_native_full, null, false, DataBindingUtil.getDefaultComponent());
  }
  /**
   * For a view already inflated from ad_native_full; the cast assumes the binding found there is
   * an AppContainer.
   */
  public static AppContainer bind(@NonNull View view) {
    return (AppContainer) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ad_native_full);
  }
}
