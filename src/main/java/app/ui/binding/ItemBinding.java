/*
 * Typed access to layout kkq, whose one ImageView is exposed as image, with static helpers that
 * inflate the layout or attach to a view already built from it, all using the default binding
 * component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorbenix.android.R;

/** Binding of layout kkq (what the data binding compiler would generate). */
public abstract class ItemBinding extends ViewDataBinding {
  @NonNull public final android.widget.ImageView image;

  protected ItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemBinding>inflateInternal(inflater, R.layout.kkq, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates without a parent, so the root gets no layout parameters from one and is not attached.
   */
  @NonNull public static ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemBinding>inflateInternal(inflater, R.layout.kkq, null, false, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The view must be the root of a kkq layout for the cast to hold.
   */
  public static ItemBinding bind(@NonNull View view) {
    return (ItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.kkq);
  }
}
