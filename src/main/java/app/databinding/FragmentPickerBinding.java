/*
 * Keeps the five views of the fragment_picker layout, root included, as final fields. It offers
 * static ways to obtain them by inflating the layout or by binding a view already inflated from
 * it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lorbenix.android.R;

/** Binding of layout fragment_picker (the picker page of the page-cache step; what the data binding compiler would generate). */
public abstract class FragmentPickerBinding extends ViewDataBinding {
  /**
   * The root FrameLayout itself; the other four are children found by id.
   */
  @NonNull public final FrameLayout rootLayout;
  @NonNull public final TextView titleText;
  @NonNull public final TextView descriptionText;
  @NonNull public final RecyclerView imagesRecycler;
  @NonNull public final TextView confirmButton;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, handed on to
   * ViewDataBinding.
   */
  protected FragmentPickerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout rootLayout, TextView titleText, TextView descriptionText, RecyclerView imagesRecycler, TextView confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.imagesRecycler = imagesRecycler;
    this.confirmButton = confirmButton;
  }

  @NonNull public static FragmentPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull public static FragmentPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPickerBinding>inflateInternal(inflater, R.layout.fragment_picker, root, attachToRoot, component);
  }
  /**
   * No parent is given, so the root is left unattached.
   */
  @NonNull public static FragmentPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentPickerBinding>inflateInternal(inflater, R.layout.fragment_picker, null, false, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The view must come from fragment_picker; the binding found is cast to this class.
   */
  public static FragmentPickerBinding bind(@NonNull View view) {
    return (FragmentPickerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_picker);
  }
}
