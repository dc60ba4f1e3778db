/*
 * Declares the card layout's image and overlay views and the ways to get its binding. The
 * constructor stores the views once the base class is set up. Both inflate forms go through the
 * base class with the ug2 layout id and the default component: one uses the caller's parent and
 * attach choice, the other no parent. bind casts the binding the base class returns for an
 * existing view.
 */
package app.main.cards.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorbenix.android.R;

/** Binding of layout ug2 (what the data binding compiler would generate). */
public abstract class CardBinding extends ViewDataBinding {
  @NonNull public final android.widget.ImageView image;
  @NonNull public final android.view.View overlay;

  protected CardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView image, android.view.View overlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.overlay = overlay;
  }

  @NonNull public static CardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CardBinding>inflateInternal(inflater, R.layout.ug2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull public static CardBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CardBinding>inflateInternal(inflater, R.layout.ug2, null, false, DataBindingUtil.getDefaultComponent());
  }
  public static CardBinding bind(@NonNull View view) {
    return (CardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ug2);
  }
}
