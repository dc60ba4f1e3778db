/*
 * Base binding for the gai layout. It holds the title text, the image container with its three
 * image views and the token text, each set once in the constructor. Every inflate form ends in
 * inflateInternal with R.layout.gai. The overloads without a component use DataBindingUtil's
 * default one, and the one-argument form gives no parent and does not attach. bind wraps a view
 * already inflated from that layout and casts the result.
 */
package app.ui.screen.main.databinding;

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

/** Binding of layout gai (what the data binding compiler would generate). */
public abstract class ImageCardBinding extends ViewDataBinding {
  @NonNull public final TextView titleView;
  @NonNull public final LinearLayout imageContainer;
  @NonNull public final ImageView firstImage;
  @NonNull public final ImageView secondImage;
  @NonNull public final ImageView thirdImage;
  @NonNull public final TextView tokenView;

  /**
   * _localFieldCount is the number of observed fields that the subclass tracks. The view arguments
   * arrive in the order of the subclass's id slots 1 to 6.
   */
  protected ImageCardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, LinearLayout imageContainer, ImageView firstImage, ImageView secondImage, ImageView thirdImage, TextView tokenView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.imageContainer = imageContainer;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.tokenView = tokenView;
  }

  @NonNull public static ImageCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * component may be null; it goes to inflateInternal as given.
   */
  @NonNull public static ImageCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageCardBinding>inflateInternal(inflater, R.layout.gai, root, attachToRoot, component);
  }
  @NonNull public static ImageCardBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ImageCardBinding>inflateInternal(inflater, R.layout.gai, null, false, DataBindingUtil.getDefaultComponent());
  }
  public static ImageCardBinding bind(@NonNull View view) {
    return (ImageCardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.gai);
  }
}
