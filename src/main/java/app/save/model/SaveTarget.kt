/*
 * Row entry for a multi-type list adapter. The CardType's viewType picks the row layout. Equality,
 * hashing and the text form all use the same three fields: type, position and label.
 */
package app.save.model

import app.decode.Base64Decryptor
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.t.n.StringDecoder

class SaveTarget(val type: CardType, val position: Int, val label: String = "") : MultiItemEntity {
    override val itemType: Int
        get() = type.viewType

    /**
     * Two targets are equal only when type, position and label all match, so the same card type at
     * another position counts as a different item.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SaveTarget) return false
        if (type != other.type) return false
        if (position != other.position) return false
        if (label != other.label) return false
        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        // Each step multiplies by 31 before adding the next field, so field order changes the
        // hash. Int overflow simply wraps around.
        result = 31 * result + position
        result = 31 * result + label.hashCode()
        return result
    }

    override fun toString(): String {
        // Builds a text of the form decoded prefix, type, decoded separator, position, decoded
        // separator, label, then a closing parenthesis.
        return Base64Decryptor.decode(byteArrayOf(), 9) + type + StringDecoder.decode(
            byteArrayOf(), 22
        ) + position + StringDecoder.decode(
            byteArrayOf(), 217
        ) + label + ')'
    }
}
