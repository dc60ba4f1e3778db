/*
 * Abstract base for an item binding with text and an icon. Its constructor forwards the binding
 * component, root and local field count to ViewDataBinding.
 */
package app.databinding.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class BaseTextBinding extends androidx.databinding.ViewDataBinding {

  public BaseTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView badgeViewText, androidx.appcompat.widget.AppCompatImageView badgeViewIcon, ImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
