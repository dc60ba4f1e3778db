/*
 * Declares the splash dialog binding: fifteen views of dialog_splash, among them an animation
 * view, two recycler views and many text views, plus a LegalTextViewModel variable with an
 * abstract setter and a plain getter. The static helpers inflate dialog_splash or bind to an
 * inflated one, and the mapper answers both with SplashDialogBindingImpl, which it reaches by
 * class name. Assigning mViewModel without going through setViewModel leaves the views
 * unrefreshed, because in the concrete binding only the setter and invalidateAll mark it dirty.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.lorbenix.android.R;

/** Binding of layout dialog_splash (what the data binding compiler would generate). */
public abstract class SplashDialogBinding extends ViewDataBinding {
  @NonNull public final LottieAnimationView animationView;
  @NonNull public final TextView titleText;
  @NonNull public final TextView subtitleText;
  @NonNull public final TextView bodyText;
  @NonNull public final TextView legalText;
  @NonNull public final RecyclerView itemList;
  @NonNull public final RecyclerView optionList;
  @NonNull public final TextView linkText;
  @NonNull public final TextView detailsButton;
  @NonNull public final TextView versionText;
  @NonNull public final TextView actionText;
  @NonNull public final TextView hintText;
  @NonNull public final TextView confirmButton;
  @NonNull public final TextView skipButton;
  @NonNull public final TextView footerText;
  /**
   * Null until setViewModel runs. The concrete binding treats null as leaving both bound texts
   * unchanged.
   */
  @Nullable protected app.agreement.dialog.LegalTextViewModel mViewModel;

  /**
   * Arguments arrive in the order of the mapped slots, animation_view at slot 1 through
   * footer_text at slot 15, and are stored as given.
   */
  protected SplashDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView animationView, TextView titleText, TextView subtitleText, TextView bodyText, TextView legalText, RecyclerView itemList, RecyclerView optionList, TextView linkText, TextView detailsButton, TextView versionText, TextView actionText, TextView hintText, TextView confirmButton, TextView skipButton, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bodyText = bodyText;
    this.legalText = legalText;
    this.itemList = itemList;
    this.optionList = optionList;
    this.linkText = linkText;
    this.detailsButton = detailsButton;
    this.versionText = versionText;
    this.actionText = actionText;
    this.hintText = hintText;
    this.confirmButton = confirmButton;
    this.skipButton = skipButton;
    this.footerText = footerText;
  }

  public abstract void setViewModel(@Nullable app.agreement.dialog.LegalTextViewModel viewModel);
  /**
   * Returns the stored model without triggering a rebind; the result may be null.
   */
  @Nullable public app.agreement.dialog.LegalTextViewModel getViewModel() { return mViewModel; }

  @NonNull public static SplashDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull public static SplashDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SplashDialogBinding>inflateInternal(inflater, R.layout.dialog_splash, root, attachToRoot, component);
  }
  @NonNull public static SplashDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters declared on the XML root are not applied until the caller
    // attaches the view.
    return ViewDataBinding.<SplashDialogBinding>inflateInternal(inflater, R.layout.dialog_splash, null, false, DataBindingUtil.getDefaultComponent());
  }
  public static SplashDialogBinding bind(@NonNull View view) {
    // The cast relies on the mapper returning SplashDialogBindingImpl for the tag
    // layout/dialog_splash_0; any other tag on the root throws there first.
    return (SplashDialogBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_splash);
  }
}
