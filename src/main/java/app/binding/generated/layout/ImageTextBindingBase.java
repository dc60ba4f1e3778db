/*
 * Holds the image, text and root views of the image-and-text layout in final fields. The
 * constructor sets them once, after the ViewDataBinding base constructor has run with the given
 * component, root and local-field count.
 */
package app.binding.generated.layout;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obbemex.insets.InsetAwareView;

public abstract class ImageTextBindingBase extends ViewDataBinding{
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final ConstraintLayout rootLayout;
    public ImageTextBindingBase(Object bindingComponent, View root, int localField, AppCompatImageView imageView, TextView textView, InsetAwareView insets, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localField);
        this.imageView = imageView;
        this.textView = textView;
        this.rootLayout = rootLayout;
			    }
}
