/*
 * Typed handle on the ad_native_card layout, exposing its title, action, close, logo and media
 * views as final fields set once by the constructor. Every static factory reaches ViewDataBinding
 * with R.layout.ad_native_card. The three-argument inflate delegates to the four-argument one with
 * the default binding component, so callers that need another component pass it explicitly.
 */
package app.databinding.layouts.ad;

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

/** Binding of layout ad_native_card (what the data binding compiler would generate). */
public abstract class AdLayoutBinding extends ViewDataBinding {
  @NonNull public final TextView titleView;
  @NonNull public final TextView actionButton;
  @NonNull public final ImageView closeView;
  @NonNull public final ImageView logoView;
  @NonNull public final FrameLayout mediaContainer;

  protected AdLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, TextView actionButton, ImageView closeView, ImageView logoView, FrameLayout mediaContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.actionButton = actionButton;
    this.closeView = closeView;
    this.logoView = logoView;
    this.mediaContainer = mediaContainer;
  }

  @NonNull public static AdLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The only overload that lets the caller choose the binding component; the others fix it to
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull public static AdLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdLayoutBinding>inflateInternal(inflater, R.layout.ad_native_card, root, attachToRoot, component);
  }
  /**
   * Inflates detached from any parent, so the root gets no parent-derived layout params until it
   * is added somewhere.
   */
  @NonNull public static AdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<AdLayoutBinding>inflateInternal(inflater, R.layout.ad_native_card, null, false, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Attaches a binding to a view already inflated from ad_native_card, using the default
   * component.
   */
  public static AdLayoutBinding bind(@NonNull View view) {
    return (AdLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ad_native_card);
  }
}
