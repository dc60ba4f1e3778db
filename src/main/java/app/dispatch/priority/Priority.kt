/*
 * Models a named priority level that also carries a mutable index, which is left out of hashing;
 * UNSET marks a missing priority value.
 */
package app.dispatch.priority

import app.decode.Base64Decryptor
import app.files.TextBuilders
import app.json.JsonFieldName
import com.t.n.StringDecoder

class Priority(
    @JsonFieldName("u") val name: String,
    @JsonFieldName("v") val priority: Int = UNSET
) {
    companion object {
        /**
         * Sentinel stored when no priority is given; isUnset tests for it.
         */
        const val UNSET = -1
    }

    @Transient
    var index: Int = 0

    fun isUnset(): Boolean = priority == UNSET

    /**
     * The comparison is strict: priority 5 against 5 gives false, and against 4 gives true.
     */
    fun isHigherThan(other: Int): Boolean = priority > other

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Priority

        if (name != other.name) return false
        if (priority != other.priority) return false
        // index takes part in equality but not in hashCode, which still keeps equal objects
        // hashing alike.
        if (index != other.index) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + priority
        return result
    }

    override fun toString(): String {
        return TextBuilders.appendIntChar(StringBuilder()
            .append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 76))
            .append(name)
            .append(StringDecoder.decode(byteArrayOf(), 120)), priority, ')')
    }
}
