/*
 * Declares loaders that either put an image from an untyped source into an ImageView or hand the
 * resulting Bitmap, wrapped in a TaggedValue, to an Acceptor; every method returns a boolean.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import app.download.model.Acceptor;
import app.download.model.TaggedValue;

/**
 * Loads images into views, or delivers the loaded Bitmap to a callback.
 */
public interface ImageLoader {
    boolean loadWithContext(Context context, Object obj, int i, int i2, int i3, Acceptor<TaggedValue<Bitmap>> acceptor);
    boolean loadWithContextTarget(Context context, Object obj, int i, int i2, Acceptor<TaggedValue<Bitmap>> acceptor);
    boolean preloadWithContext(Context context, Object obj, int i, int i2, Acceptor<TaggedValue<Bitmap>> acceptor);
    /**
     * Takes the placeholder and error resources before the pixel sizes, while the two methods
     * below take the sizes first, so check the argument order for each method.
     */
    boolean loadIntoView(ImageView imageView, Object obj, int placeholderRes, int errorRes, int widthPx, int heightPx);
    boolean loadIntoViewPlaceholder(ImageView imageView, Object obj, int width, int height, int placeholderRes, int errorRes);
    boolean loadIntoViewSized(ImageView imageView, Object obj, int width, int height, int placeholderRes, int errorRes, int fallbackNo);
}
