/*
 * Wraps a JSON response with two integer fields and a list of AdItem. Only the list is exposed,
 * and equality and hashing cover all three fields.
 */
package app.model.bean

import app.json.annotation.naming.JsonFieldName
import app.util.text.decode.impl.TextDecoder

class AdPayload {

    @JsonFieldName("aos")
    private val code: Int = 0

    @JsonFieldName("acs")
    private val interval: Int = 0

    @JsonFieldName("data")
    private val data: List<AdItem>? = null

    /**
     * Returns the parsed list as stored, so it is null when the JSON mapper did not fill it.
     */
    fun getData(): List<AdItem>? {
        return data
    }

    companion object {

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdPayload) return false

        if (code != other.code) return false
        if (interval != other.interval) return false
        // List equality compares elements in order with AdItem.equals, so the lists must hold
        // matching items in the same order.
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        var result = code
        result = 31 * result + interval
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return TextDecoder.decode(byteArrayOf(), 148) + code +
            TextDecoder.decode(byteArrayOf(), 188) + interval +
            TextDecoder.decode(byteArrayOf(), 71) + data + ")"
    }
}
