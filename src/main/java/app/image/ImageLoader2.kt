/*
 * Singleton image loader that forwards every loading call to a lazily obtained ImageLoader
 * backend, which create() supplies as an ImageRequestHandler. Callers reach the single instance
 * through getInstance(), backed by a lazy delegate in the companion. The convenience overloads map
 * a single size or a width/height pair onto the full interface methods, and the overrides pass
 * their arguments and Boolean result through getOrCreate() unchanged. The Context-based loads take
 * an Acceptor for TaggedValue<Bitmap> results instead of a view.
 */
package app.image

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import app.core.common.background.LazyValue
import app.decode.Base64Decryptor
import app.download.model.Acceptor
import app.download.model.TaggedValue

class ImageLoader2(
): LazyValue<ImageLoader>(), ImageLoader {
    /**
     * Supplies the backend instance; the overrides below never use it directly and always go
     * through getOrCreate().
     */
    override fun create(): ImageLoader {
        return ImageRequestHandler()
    }

    companion object {
        /*********************
         * 伴生对象
         */
        private val instanceLazy = lazy { ImageLoader2() }
        @JvmField
        val tag2 = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 128)
        private fun getByDelegate(): ImageLoader2 = instanceLazy.value

        /*********************
         * 单例
         */
        @JvmStatic
        fun getInstance() = getByDelegate()
    }

    /**
     * Uses size for both width and height, so size 200 requests a 200x200 load through the view
     * path.
     */
    fun loadImage(view: ImageView, model: Any, size: Int = 0, placeholder: Int = 0, error: Int = 0): Boolean {
        return loadIntoView(view, model, size, size, placeholder, error)
    }

    /**
     * Height is passed twice, also as sizeHint, so width 300 and height 150 reach
     * loadIntoViewSized as 300, 150, 150.
     */
    fun loadImageWithOptions(view: ImageView, model: Any, width: Int = 0, height: Int = 0, placeholder: Int = 0, error: Int = 0): Boolean {
        return loadIntoViewSized(view, model, width, height, height, placeholder, error)
    }

    /**
     * Passes 0 for width, height, placeholder and error.
     */
    fun loadIntoView(view: ImageView, model: Any): Boolean {
        return loadIntoView(view, model, 0, 0, 0, 0)
    }

    override fun loadIntoView(view: ImageView, model: Any, width: Int, height: Int, placeholder: Int, error: Int): Boolean {
        return getOrCreate().loadIntoView(view, model, width, height, placeholder, error)
    }

    override fun loadIntoViewPlaceholder(
        view: ImageView,
        model: Any,
        width: Int,
        height: Int,
        placeholder: Int,
        error: Int
    ): Boolean {
        return getOrCreate().loadIntoViewPlaceholder(view, model, width, height, placeholder, error)
    }

    /**
     * Same size doubling as loadImage, but routed to the placeholder variant of the backend.
     */
    fun loadImageWithSize(view: ImageView, model: Any, size: Int = 0, placeholder: Int = 0, error: Int = 0): Boolean {
        return loadIntoViewPlaceholder(view, model, size, size, placeholder, error)
    }

    override fun loadWithContext(
        context: Context,
        model: Any,
        size: Int,
        placeholder: Int,
        error: Int,
        acceptor: Acceptor<TaggedValue<Bitmap>>
    ): Boolean {
        return getOrCreate().loadWithContext(context, model, size, placeholder, error, acceptor)
    }

    override fun loadWithContextTarget(
        context: Context,
        model: Any,
        width: Int,
        height: Int,
        acceptor: Acceptor<TaggedValue<Bitmap>>
    ): Boolean {
        return getOrCreate().loadWithContextTarget(context, model, width, height, acceptor)
    }

    override fun preloadWithContext(
        context: Context,
        model: Any,
        width: Int,
        height: Int,
        acceptor: Acceptor<TaggedValue<Bitmap>>
    ): Boolean {
        return getOrCreate().preloadWithContext(context, model, width, height, acceptor)
    }

    override fun loadIntoViewSized(
        view: ImageView,
        model: Any,
        width: Int,
        height: Int,
        sizeHint: Int,
        placeholder: Int,
        error: Int
    ): Boolean {
        return getOrCreate().loadIntoViewSized(view, model, width, height, sizeHint, placeholder, error)
    }
}
