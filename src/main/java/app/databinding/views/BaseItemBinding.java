/*
 * Abstract base for an item binding with a badge, an image and two texts. It passes the binding
 * component, root and local field count to ViewDataBinding and exposes the four views it receives
 * as final fields.
 */
package app.databinding.views;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class BaseItemBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final com.customview.CustomBadgeView badgeView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView imageView;

  @NonNull
  public final TextView titleText;

  /**
   * Subclasses pass views that they have already cast from their mapped bindings array.
   */
  public BaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.customview.CustomBadgeView badgeView, com.google.android.material.imageview.ShapeableImageView imageView, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeView = badgeView;
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
