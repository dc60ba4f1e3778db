/*
 * Implements every ImageLoader method by returning false at once. Each method ignores all its
 * arguments, leaves the view untouched and never calls the consumer; ImageLoader2 hands one out
 * from create.
 */
package app.cache.image

import ads.core.function.Consumer2
import ads.core.function.TaggedValue
import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import app.decode.Base64Decryptor

class NoOpImageLoader : ImageLoader {
    override fun loadBitmap(
        context: Context,
        data: Any,
        width: Int,
        height: Int,
        n: Int,
        consumer: Consumer2<TaggedValue<Bitmap?>?>
    ): Boolean {
        // The consumer is never invoked, so this false is the only result a caller receives.
        return false
    }

    override fun preloadBitmap(
        context: Context,
        data: Any,
        width: Int,
        height: Int,
        consumer: Consumer2<TaggedValue<Bitmap?>?>
    ): Boolean {
        return false
    }

    /**
     * Overrides match by position, so n and n2 receive the values ImageLoader2 names width and
     * height.
     */
    override fun loadIntoView(imageView: ImageView, data: Any, n: Int, n2: Int, n3: Int, n4: Int): Boolean {
        return false
    }

    override fun loadIntoViewWithPlaceholder(
        imageView: ImageView,
        data: Any,
        n: Int,
        n2: Int,
        n3: Int,
        n4: Int,
        n5: Int
    ): Boolean {
        return false
    }

    override fun loadIntoViewCropped(imageView: ImageView, data: Any, n: Int, n2: Int, n3: Int, n4: Int): Boolean {
        return false
    }

    /**
     * As in every method here, the size values n and n2 are accepted but never read.
     */
    override fun preloadBitmapSized(
        context: Context,
        data: Any,
        n: Int,
        n2: Int,
        consumer: Consumer2<TaggedValue<Bitmap?>?>
    ): Boolean {
        return false
    }

    companion object {
        @JvmField
        val TAG: String = Base64Decryptor.decrypt(byteArrayOf(), 111)
    }
}
