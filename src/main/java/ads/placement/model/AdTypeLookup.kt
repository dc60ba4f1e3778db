/*
 * Holds a state, a state value and tags for one ad type, plus a shared static table that maps type
 * tags to fixed integer indices. The indices are not contiguous: 0 to 7, then 14 and 30. A tag
 * that is not in the table gives -1 from indexOf, so callers must check for it before using the
 * index.
 */
package ads.placement.model

import app.decode.Base64Decryptor
import com.text.decode.StringDecoder

/**
 * 广告类型查找。
 *
 * 维护广告类型标签（tag）与内部类型索引的对应关系。
 */
class AdTypeLookup {
    var state: String = StringDecoder.decode(byteArrayOf(), 252)
    var stateValue: String = ""
    var tags: List<String> = emptyList()

    /**
     * Both parts must hold. A matching state with an empty stateValue still gives false.
     */
    fun hasStateValue(): Boolean = state == Base64Decryptor.decode(byteArrayOf(), 148) && stateValue.isNotEmpty()

    /**
     * Gives an empty string only when state equals the decoded marker; otherwise it returns
     * stateValue as is, even when stateValue is empty.
     */
    val value: String
        get() = if (state == StringDecoder.decode(byteArrayOf(), 62)) "" else stateValue

    companion object HeaderSplitter {
        /**
         * If two keys decode to the same string, mapOf keeps the later pair.
         */
        private val typeIndexMap: Map<String, Int> = mapOf(
            StringDecoder.decode(byteArrayOf(), 169) to 0,
            StringDecoder.decode(byteArrayOf(), 184) to 1,
            Base64Decryptor.decode(byteArrayOf(), 60) to 2,
            StringDecoder.decode(byteArrayOf(), 139) to 3,
            Base64Decryptor.decode(byteArrayOf(), 23) to 4,
            Base64Decryptor.decode(byteArrayOf(), 219) to 5,
            StringDecoder.decode(byteArrayOf(), 135) to 6,
            Base64Decryptor.decode(byteArrayOf(), 146) to 7,
            Base64Decryptor.decode(byteArrayOf(), 113) to 14,
            StringDecoder.decode(byteArrayOf(), 19) to 30,
        )

        @JvmField
        val DEFAULT_STATE_KEY: String = Base64Decryptor.decode(byteArrayOf(), 168)

        @JvmField
        val EMPTY_STATE_KEY: String = StringDecoder.decode(byteArrayOf(), 213)

        /** 未知的标签返回 -1 */
        @JvmStatic
        fun indexOf(tag: String): Int = typeIndexMap[tag] ?: -1
    }
}
