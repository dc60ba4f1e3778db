/*
 * Typed access to dialog_image_card: twelve views (texts, two icons, two RecyclerViews, a checkbox
 * and two button texts) and a LegalTextViewModel variable that a subclass binds. Static helpers
 * inflate the layout or attach to an existing view through ViewDataBinding; one inflate overload
 * takes a caller-chosen binding component, while the others use the default.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lorbenix.android.R;

/** Binding of layout dialog_image_card (what the data binding compiler would generate). */
public abstract class ImageCardBinding extends ViewDataBinding {
  @NonNull public final TextView titleText;
  @NonNull public final TextView descriptionText;
  @NonNull public final AppCompatImageView privacyIcon;
  @NonNull public final TextView privacyText;
  @NonNull public final AppCompatImageView learnMoreIcon;
  @NonNull public final TextView termsText;
  /**
   * Both lists come out with no adapter or layout manager set here; callers set them.
   */
  @NonNull public final RecyclerView recordList;
  @NonNull public final RecyclerView fileList;
  @NonNull public final CheckBox agreeCheckBox;
  @NonNull public final TextView agreeButton;
  @NonNull public final TextView declineButton;
  @NonNull public final TextView footerText;
  /**
   * Null until setViewModel runs; the implementing class reads it when binding the texts.
   */
  @Nullable protected app.agreement.dialog.LegalTextViewModel mViewModel;

  /**
   * Views arrive already found and cast; _localFieldCount tells the base class how many observed
   * fields to track.
   */
  protected ImageCardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView descriptionText, AppCompatImageView privacyIcon, TextView privacyText, AppCompatImageView learnMoreIcon, TextView termsText, RecyclerView recordList, RecyclerView fileList, CheckBox agreeCheckBox, TextView agreeButton, TextView declineButton, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.privacyIcon = privacyIcon;
    this.privacyText = privacyText;
    this.learnMoreIcon = learnMoreIcon;
    this.termsText = termsText;
    this.recordList = recordList;
    this.fileList = fileList;
    this.agreeCheckBox = agreeCheckBox;
    this.agreeButton = agreeButton;
    this.declineButton = declineButton;
    this.footerText = footerText;
  }

  /**
   * The implementing class stores the model and schedules a rebind; getViewModel only returns what
   * was stored.
   */
  public abstract void setViewModel(@Nullable app.agreement.dialog.LegalTextViewModel viewModel);
  @Nullable public app.agreement.dialog.LegalTextViewModel getViewModel() { return mViewModel; }

  @NonNull public static ImageCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * component is passed through as is, so a custom DataBindingComponent can supply binding
   * adapters for this inflation.
   */
  @NonNull public static ImageCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageCardBinding>inflateInternal(inflater, R.layout.dialog_image_card, root, attachToRoot, component);
  }
  @NonNull public static ImageCardBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ImageCardBinding>inflateInternal(inflater, R.layout.dialog_image_card, null, false, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The view must be the root of a dialog_image_card layout for the cast to hold.
   */
  public static ImageCardBinding bind(@NonNull View view) {
    return (ImageCardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_image_card);
  }
}
