package app.cache.image

import ads.core.function.Consumer2
import ads.core.function.TaggedValue
import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import app.activitytracker.SynchronizedHolder
import app.decode.Base64Decryptor
import app.image.glide.load.GlideImageLoader
import kotlin.jvm.JvmStatic

class ImageLoader2 : SynchronizedHolder<ImageLoader>(), ImageLoader {

    companion object {
        @JvmField
        val TAG: String = Base64Decryptor.decrypt(byteArrayOf(), 30)

        private val instanceLazy = lazy {
            ImageLoader2().apply { replaceValue(GlideImageLoader()) }
        }

        @JvmStatic
        fun getInstance(): ImageLoader2 = instanceLazy.value

        /** The same loader, under the names the ad renderers call it. */
        @get:JvmName("instanceValue")
        val instance: ImageLoader2
            get() = getInstance()

        @JvmStatic
        fun getLoader(): ImageLoader2 = getInstance()
    }

    /** Loads [data] (an address or a resource id) into [view] at its own size. */
    fun loadImage(view: ImageView, data: Any): Boolean = loadIntoView(view, data, 0, 0, 0, 0)

    fun loadIntoView(imageView: ImageView, url: String): Boolean = loadIntoView(imageView, url, 0, 0, 0, 0)

    fun loadResourceIntoView(imageView: ImageView, resId: Int): Boolean = loadIntoView(imageView, resId, 0, 0, 0, 0)

    override fun create(): ImageLoader {
        return NoOpImageLoader()
    }

    override fun loadBitmap(
        context: Context,
        data: Any,
        width: Int,
        height: Int,
        n: Int,
        consumer: Consumer2<TaggedValue<Bitmap?>?>,
    ): Boolean {
        return getOrCreate().loadBitmap(context, data, width, height, n, consumer)
    }

    override fun preloadBitmap(
        context: Context,
        data: Any,
        width: Int,
        height: Int,
        consumer: Consumer2<TaggedValue<Bitmap?>?>,
    ): Boolean {
        return getOrCreate().preloadBitmap(context, data, width, height, consumer)
    }

    override fun loadIntoView(imageView: ImageView, data: Any, width: Int, height: Int, n: Int, fCategoryId: Int): Boolean {
        return getOrCreate().loadIntoView(imageView, data, width, height, n, fCategoryId)
    }

    override fun loadIntoViewWithPlaceholder(
        imageView: ImageView,
        data: Any,
        width: Int,
        height: Int,
        n: Int,
        n2: Int,
        fCategoryId: Int,
    ): Boolean {
        return getOrCreate().loadIntoViewWithPlaceholder(
            imageView,
            data,
            width,
            height,
            n,
            n2,
            fCategoryId
        )
    }

    override fun loadIntoViewCropped(imageView: ImageView, data: Any, width: Int, height: Int, n: Int, fCategoryId: Int): Boolean {
        return getOrCreate().loadIntoViewCropped(imageView, data, width, height, n, fCategoryId)
    }

    override fun preloadBitmapSized(
        context: Context,
        data: Any,
        width: Int,
        height: Int,
        consumer: Consumer2<TaggedValue<Bitmap?>?>,
    ): Boolean {
        return getOrCreate().preloadBitmapSized(context, data, width, height, consumer)
    }

    // Uses the same size for width and height.
    fun loadIntoViewSquare(imageView: ImageView, data: Any, size: Int = 0, n: Int = 0, fCategoryId: Int = 0): Boolean {
        return loadIntoView(imageView, data, size, size, n, fCategoryId)
    }

    // Uses the same size for width and height.
    fun loadIntoViewCroppedSquare(imageView: ImageView, data: Any, size: Int = 0, n: Int = 0, fCategoryId: Int = 0): Boolean {
        return loadIntoViewCropped(imageView, data, size, size, n, fCategoryId)
    }

    // Passes size both as the height and as the following value.
    fun loadIntoViewWithPlaceholderSquare(
        imageView: ImageView,
        data: Any,
        width: Int = 0,
        size: Int = 0,
        n: Int = 0,
        fCategoryId: Int = 0,
    ): Boolean {
        return loadIntoViewWithPlaceholder(imageView, data, width, size, size, n, fCategoryId)
    }
}
