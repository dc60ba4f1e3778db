/*
 * Holds one ad entry mapped from JSON by short field names. Equality and hashing cover all four
 * fields, so two parsed items match only when every field matches.
 */
package app.model.bean

import app.json.annotation.naming.JsonFieldName
import app.util.text.decode.impl.TextDecoder
import com.t.n.StringDecoder

/**
 * name and visible are private, so outside code can compare or print them but not read them.
 */
class AdItem {

    @JsonFieldName("t")
    val type: Int = -1

    @JsonFieldName("n")
    private val name: String? = null

    @JsonFieldName("a")
    val amount: Int = 0

    @JsonFieldName("v")
    private val visible: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdItem) return false

        if (type != other.type) return false
        if (name != other.name) return false
        if (amount != other.amount) return false
        if (visible != other.visible) return false

        return true
    }

    /**
     * Combines fields in declaration order with multiplier 31; for example type 2, null name,
     * amount 5, visible 1 gives 2, 62, 1927, then 59738.
     */
    override fun hashCode(): Int {
        var result = type
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + amount
        result = 31 * result + visible
        return result
    }

    /**
     * Builds the text by joining decoded labels with the field values, then closes it with ')'.
     */
    override fun toString(): String {
        return StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 79))
            .append(type)
            .append(StringDecoder.decode(byteArrayOf(), 81))
            .append(name)
            .append(TextDecoder.decode(byteArrayOf(), 148))
            .append(amount)
            .append(TextDecoder.decode(byteArrayOf(), 111)).append(visible)
            .append(')').toString()
    }
}
