/*
 * A data-binding class for layout n62 that exposes the layout's views as final fields along with a
 * bindable LegalTextViewModel. The concrete subclass supplies setModel. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.n62, and the shorter forms fill in
 * DataBindingUtil's default component. The bind methods attach to a view that has already been
 * inflated, using the same layout id. Callers therefore get a typed binding either by inflating
 * fresh views or by binding existing ones.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lorbenix.android.R;

import app.agreement.dialog.LegalTextViewModel;

public abstract class LegalTextBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final LinearLayoutCompat actionBar;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  /**
   * Read by getModel. Nothing in this class assigns it, so it holds whatever the subclass's
   * setModel stores, and it is null before that.
   */
  @Bindable
  public LegalTextViewModel mModel;

  /**
   * The views arrive in a different order from the field declarations, with scrollView last. A
   * caller passing them by position must follow this parameter list, not the field order.
   */
  public LegalTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ConstraintLayout headerLayout, TextView titleText,
      TextView subtitleText, TextView priceText, TextView dateText, LinearLayoutCompat actionBar,
      LottieAnimationView loadingAnimation, Button retryButton, TextView footerText,
      TextView statusText, TextView countText, TextView labelText, NestedScrollView scrollView) {
    // The superclass must be set up with the binding component, root view and local field count
    // before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.dateText = dateText;
    this.actionBar = actionBar;
    this.loadingAnimation = loadingAnimation;
    this.retryButton = retryButton;
    this.footerText = footerText;
    this.statusText = statusText;
    this.countText = countText;
    this.labelText = labelText;
    this.scrollView = scrollView;
  }

  public abstract void setModel(@Nullable LegalTextViewModel model);

  @Nullable
  public LegalTextViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static LegalTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LegalTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root view to a
    // hierarchy itself.
    return (LegalTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.n62, null, false, component);
  }

  @NonNull
  public static LegalTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, filling in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LegalTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LegalTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.n62, root, attachToRoot, component);
  }

  public static LegalTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LegalTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's bind with this layout id and casts the result. The cast assumes the
    // view was inflated from layout n62.
    return (LegalTextBinding)bind(component, view, R.layout.n62);
  }
}
