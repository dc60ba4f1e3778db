/*
 * Declares the abstract base for the image_text layout binding, which keeps the layout's image
 * view and text label as public final fields. Subclasses pass both views along with the component,
 * root and field count that go to ViewDataBinding.
 */
package app.binding.screen.views;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

  @NonNull public final AppCompatImageView imageView;
  @NonNull public final AppCompatTextView labelText;

  public ImageTextBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imageView, AppCompatTextView labelText) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.labelText = labelText;
  }
}
