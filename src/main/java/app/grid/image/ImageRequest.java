package app.grid.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

/**
 * One image of the content feed: its tag, bitmap format, placeholder, size (fixed, or the view's own) and scaling,
 * loaded by {@link #into}. The feed's classes name the same settings in several ways; each name sets the same thing.
 */
public final class ImageRequest {

    /** The decoding settings: the bitmap format and a fixed size. */
    public static final class Options {
        public Bitmap.Config config;
        public Bitmap.Config bitmapConfig;
        int width;
        int height;

        public void resize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public void size(int width, int height) {
            resize(width, height);
        }
    }

    /** Told when the image is shown or failed. */
    public interface Callback {
        void onSuccess();

        void onError();
    }

    private final Context context;
    private final String url;
    public final Options options = new Options();
    public final Options data = options;
    public final Options requestData = options;
    public Object tag;
    /** Sized to its view (as opposed to a fixed size); the feed names it three ways. */
    public boolean deferred;
    public boolean visible;
    public boolean fitToView;
    private int placeholderRes;
    private boolean centerInside;
    private boolean centerCrop;

    ImageRequest(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void setKey(Object tag) {
        this.tag = tag;
    }

    public void tag(Object tag) {
        this.tag = tag;
    }

    public void options(Object tag) {
        this.tag = tag;
    }

    public void placeholder(int resId) {
        placeholderRes = resId;
    }

    public void centerCrop() {
        centerCrop = true;
        centerInside = false;
    }

    public void centerInside() {
        centerInside = true;
        centerCrop = false;
    }

    /** Crops the image to fill its size (the feed's holders call it under these three names). */
    public void prepare() {
        centerCrop();
    }

    public void apply() {
        centerCrop();
    }

    public void start() {
        centerCrop();
    }

    public void into(ImageView view, @Nullable Callback callback) {
        RequestOptions request = new RequestOptions();
        Bitmap.Config config = options.config != null ? options.config : options.bitmapConfig;
        if (config == Bitmap.Config.RGB_565) request = request.format(DecodeFormat.PREFER_RGB_565);
        if (placeholderRes != 0) request = request.placeholder(placeholderRes);
        if (options.width > 0 && options.height > 0 && !(deferred || visible || fitToView)) {
            request = request.override(options.width, options.height);
        }
        if (centerCrop) request = request.centerCrop();
        if (centerInside) request = request.centerInside();
        Glide.with(context).load(url).apply(request).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                if (callback != null) callback.onError();
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (callback != null) callback.onSuccess();
                return false;
            }
        }).into(view);
    }
}
