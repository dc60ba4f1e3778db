package app.codec

import android.util.Base64

/** Base64 text of the bytes, on one line; [urlSafe] picks the URL-safe alphabet. */
object ByteEncoder {
    @JvmStatic
    fun encode(data: ByteArray, urlSafe: Boolean): ByteArray =
        Base64.encode(data, if (urlSafe) Base64.NO_WRAP or Base64.URL_SAFE else Base64.NO_WRAP)
}
