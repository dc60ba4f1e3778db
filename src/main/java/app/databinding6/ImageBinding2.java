/*
 * Base binding holding one image view for a layout; subclasses supply the binding logic.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding2 extends ViewDataBinding {

    public final static int defaultTag = 0;

    // views
    @NonNull
    public final ImageView imageView;

    /**
     * Hands the base fields to the parent binding and keeps the image view.
     */
    public ImageBinding2(Object _bindingComponent, View _root, int _localFieldCount
                            , ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
