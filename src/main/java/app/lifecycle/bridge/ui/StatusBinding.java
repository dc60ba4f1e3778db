/*
 * Declares the status page binding's six views and the ways to get an instance of it. Subclasses
 * pass the views to the protected constructor, which stores them once the base class is set up.
 * The three-argument inflate passes the default component to the four-argument one. That method
 * and the one-argument form inflate fragment_step_status through the base class; the one-argument
 * form uses no parent and does not attach. bind asks the base class for the binding of an existing
 * view of that layout and casts it.
 */
package app.lifecycle.bridge.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorbenix.android.R;

/** Binding of layout fragment_step_status (the status page of the app step; what the data binding compiler would generate). */
public abstract class StatusBinding extends ViewDataBinding {
  @NonNull public final FrameLayout rootLayout;
  @NonNull public final ImageView artworkView;
  @NonNull public final TextView statusText;
  @NonNull public final TextView titleText;
  @NonNull public final TextView artistText;
  @NonNull public final TextView actionButton;

  protected StatusBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout rootLayout, ImageView artworkView, TextView statusText, TextView titleText, TextView artistText, TextView actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.artworkView = artworkView;
    this.statusText = statusText;
    this.titleText = titleText;
    this.artistText = artistText;
    this.actionButton = actionButton;
  }

  @NonNull public static StatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull public static StatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class picks the binding class from the layout id; the result is then cast to this
    // type.
    return ViewDataBinding.<StatusBinding>inflateInternal(inflater, R.layout.fragment_step_status, root, attachToRoot, component);
  }
  @NonNull public static StatusBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<StatusBinding>inflateInternal(inflater, R.layout.fragment_step_status, null, false, DataBindingUtil.getDefaultComponent());
  }
  public static StatusBinding bind(@NonNull View view) {
    // The cast fails if the view's binding is not a StatusBinding.
    return (StatusBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_step_status);
  }
}
