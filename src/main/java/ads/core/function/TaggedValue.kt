/*
 * Holds a value with an integer kind and an optional label. Kind 0 marks the null case and kind 1
 * a present one, and toString joins kind, label and value between decoded text pieces.
 */
package ads.core.function

import app.decode.Base64Decryptor
import app.files.TextBuilders
import com.t.n.StringDecoder

data class TaggedValue<T>(var kind: Int, var label: String? = null, var value: T? = null){
    companion object{
        val nullKind = 0
        val presentKind = 1

        /**
         * Puts the given value, even a non-null one, under the null kind.
         */
        fun<T> ofValue(value: T?) = TaggedValue(nullKind, Base64Decryptor.decode(byteArrayOf(), 232), value)
        fun<T> create(kind: Int = presentKind, label: String? = StringDecoder.decode(byteArrayOf(), 129)) = TaggedValue<T>(kind, label)
    }

    fun isNullKind(): Boolean{
        return kind == nullKind
    }

    override fun toString(): String {
        val sb = StringBuilder().append(Base64Decryptor.decode(byteArrayOf(), 66)).append(kind).append(StringDecoder.decode(byteArrayOf(), 83)).append(label).append(Base64Decryptor.decode(byteArrayOf(), 188))
        return TextBuilders.appendValueAndChar(sb, value, ')')
    }

}
