/*
 * Maps a URL to a FileEntry by exact string match against three decoded constants. Each match
 * supplies a fixed icon resource, label and size text, and keeps the given URL as href.
 */
package app.agreement.dialog

import com.lorbenix.android.R
import com.t.n.StringDecoder
import app.base.ui2.AppResources
import app.files.codec.TextCodec

object LinkResolver {

    /**
     * Returns the object itself, giving Java callers a static accessor to the singleton.
     */
    @JvmStatic
    val instance: LinkResolver get() = this

    fun resolve(url: String): FileEntry {
        AppResources.getApplication()
        // Any URL matching none of the cases yields an entry with icon 0, empty label and empty
        // size text.
        return when (url) {
            TextCodec.decode(byteArrayOf(), 179) -> FileEntry(
                icon = R.mipmap.vkt,
                label = TextCodec.decode(byteArrayOf(), 202),
                sizeText = StringDecoder.decode(byteArrayOf(), 8),
                href = url
            )
            TextCodec.decode(byteArrayOf(), 21) -> FileEntry(
                icon = R.drawable.hb6,
                label = StringDecoder.decode(byteArrayOf(), 183),
                sizeText = TextCodec.decode(byteArrayOf(), 30),
                href = url
            )
            StringDecoder.decode(byteArrayOf(), 157) -> FileEntry(
                icon = R.drawable.rfv,
                label = TextCodec.decode(byteArrayOf(), 47),
                sizeText = StringDecoder.decode(byteArrayOf(), 114),
                href = url
            )
            else -> FileEntry(0, "", "", url)
        }
    }
}
