/*
 * Binding base class for layout dmp. It exposes that layout's three views with ids, an image and
 * two text views, as fields. It offers static ways to inflate the layout, with the default binding
 * component or a given one, or to bind a view already inflated. The concrete subclass finds the
 * views and hands them to the constructor in slot order.
 */
package app.binding.generated.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorbenix.android.R;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Binding of layout dmp (what the data binding compiler would generate). */
public abstract class DialogConsentBinding extends ViewDataBinding {
  @NonNull public final ImageView avatar;
  @NonNull public final TextView title;
  @NonNull public final TextView subtitle;

  /**
   * The two TextViews share a type, so swapping title and subtitle here would still compile but
   * bind the wrong views.
   */
  protected DialogConsentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatar, TextView title, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.title = title;
    this.subtitle = subtitle;
  }

  @NonNull public static DialogConsentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the binding component set on DataBindingUtil as the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull public static DialogConsentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<DialogConsentBinding>inflateInternal(inflater, R.layout.dmp, root, attachToRoot, component);
  }
  @NonNull public static DialogConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogConsentBinding>inflateInternal(inflater, R.layout.dmp, null, false, DataBindingUtil.getDefaultComponent());
  }
  public static DialogConsentBinding bind(@NonNull View view) {
    // Returns the binding for a view inflated from dmp; the cast assumes the view came from that
    // layout.
    return (DialogConsentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dmp);
  }
}
