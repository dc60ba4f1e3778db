/*
 * Implements ImageLoader without loading anything: each of the six overrides writes one entry
 * through ConfigStore.log and then returns false. Both log arguments are decoded at call time from
 * an empty byte array and an integer. No method reads its view, URL, size, placeholder, tag id,
 * flags or dimensions, and no acceptor is called. A caller therefore gets false and no bitmap from
 * every path, and must handle the image itself.
 */
package app.image

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import app.decode.Base64Decryptor
import app.download.model.Acceptor
import app.download.model.TaggedValue
import app.image.loader.config.ConfigStore
import app.ads.tracking.analytics.logging.log
import com.t.n.StringDecoder

class ImageRequestHandler : ImageLoader {
    companion object {
        @JvmField
        val TAG = StringDecoder.decode(ByteArray(0), 35)
    }

    override fun loadIntoView(
        imageView: ImageView,
        imageUrl: Any,
        imageSize: Int,
        placeholder: Int,
        tagId: Int,
        flags: Int,
    ): Boolean {
        ConfigStore.log(StringDecoder.decode(ByteArray(0), 248), Base64Decryptor.decodeBase64Decrypt(ByteArray(0), 128))
        // Returning false reports the request as not handled; the ImageView is not touched, so it
        // keeps whatever it already shows.
        return false
    }

    override fun loadIntoViewPlaceholder(
        imageView: ImageView,
        imageUrl: Any,
        imageSize: Int,
        placeholder: Int,
        tagId: Int,
        flags: Int,
    ): Boolean {
        ConfigStore.log(StringDecoder.decode(ByteArray(0), 46), Base64Decryptor.decodeBase64Decrypt(ByteArray(0), 2))
        return false
    }

    override fun loadIntoViewSized(
        imageView: ImageView,
        imageUrl: Any,
        imageSize: Int,
        placeholder: Int,
        tagId: Int,
        width: Int,
        height: Int,
    ): Boolean {
        ConfigStore.log(Base64Decryptor.decodeBase64Decrypt(ByteArray(0), 57), Base64Decryptor.decodeBase64Decrypt(ByteArray(0), 159))
        return false
    }

    override fun loadWithContext(
        context: Context,
        imageUrl: Any,
        imageSize: Int,
        width: Int,
        height: Int,
        acceptor: Acceptor<TaggedValue<Bitmap>>,
    ): Boolean {
        // The acceptor is never invoked here, so code waiting on it for a TaggedValue<Bitmap> gets
        // no result from this path.
        ConfigStore.log(Base64Decryptor.decodeBase64Decrypt(ByteArray(0), 73), Base64Decryptor.decodeBase64Decrypt(ByteArray(0), 153))
        return false
    }

    override fun loadWithContextTarget(
        context: Context,
        imageUrl: Any,
        width: Int,
        height: Int,
        acceptor: Acceptor<TaggedValue<Bitmap>>,
    ): Boolean {
        ConfigStore.log(Base64Decryptor.decodeBase64Decrypt(ByteArray(0), 16), StringDecoder.decode(ByteArray(0), 247))
        return false
    }

    override fun preloadWithContext(
        context: Context,
        imageUrl: Any,
        width: Int,
        height: Int,
        acceptor: Acceptor<TaggedValue<Bitmap>>,
    ): Boolean {
        // Preloading likewise stores nothing and only writes the log entry.
        ConfigStore.log(StringDecoder.decode(ByteArray(0), 189), Base64Decryptor.decodeBase64Decrypt(ByteArray(0), 254))
        return false
    }
}
