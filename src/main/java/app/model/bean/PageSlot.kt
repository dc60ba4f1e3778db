/*
 * Describes one page slot: a position, an index, three strings and an optional attached Fragment.
 * Equality and hashing include every field, including the mutable fragment.
 */
package app.model.bean

import androidx.fragment.app.Fragment
import app.util.text.decode.impl.TextDecoder
import com.t.n.StringDecoder

class PageSlot(
    @JvmField val left: Int,
    @JvmField val top: Int,
    @JvmField val index: Int,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val url: String,
    @JvmField var fragment: Fragment? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PageSlot) return false

        if (left != other.left) return false
        if (top != other.top) return false
        if (index != other.index) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (url != other.url) return false
        if (fragment != other.fragment) return false

        return true
    }

    /**
     * Null fragment contributes 0; for example left 1, top 2, index 3 gives 1, 33, then 1026
     * before the strings are folded in.
     */
    override fun hashCode(): Int {
        var result = left
        result = 31 * result + top
        result = 31 * result + index
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + (fragment?.hashCode() ?: 0)
        return result
    }

    /**
     * Joins decoded labels with each field value; the fragment is rendered by its own toString, or
     * "null" when no fragment is attached.
     */
    override fun toString(): String {
        return TextDecoder.decode(byteArrayOf(), 164) + left +
            TextDecoder.decode(byteArrayOf(), 114) + top +
            StringDecoder.decode(byteArrayOf(), 12) + index +
            StringDecoder.decode(byteArrayOf(), 222) + title +
            TextDecoder.decode(byteArrayOf(), 194) + subtitle +
            StringDecoder.decode(byteArrayOf(), 218) + url +
            TextDecoder.decode(byteArrayOf(), 6) + fragment + ")"
    }
}
