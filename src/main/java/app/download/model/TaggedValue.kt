package app.download.model

import app.decode.Base64Decryptor
import app.files.TextBuilders
import com.t.n.StringDecoder

data class TaggedValue<T>(var code: Int, var label: String? = null, var payload: T? = null) {
    val isDefault: Boolean get() = code == defaultCode
    override fun toString(): String = TextBuilders.appendClosing(
        StringBuilder().append(Base64Decryptor.decrypt(byteArrayOf(), 42)).append(code)
            .append(StringDecoder.decode(byteArrayOf(), 6)).append(label)
            .append(StringDecoder.decode(byteArrayOf(), 190)),
        payload, ')'
    )

    companion object {
        val defaultCode: Int = 0
        val altCode: Int = 1
        fun <T> create(code: Int = altCode, label: String? = StringDecoder.decode(byteArrayOf(), 103)): TaggedValue<T> = TaggedValue(code, label)
        fun <T> create(message: String?): TaggedValue<T> = TaggedValue(altCode, message)
        fun <T> createWithPayload(payload: T?): TaggedValue<T> = TaggedValue(defaultCode, Base64Decryptor.decrypt(byteArrayOf(), 219), payload)
        fun <T> error(code: Int = altCode, message: String?): TaggedValue<T> = TaggedValue(code, message)
        fun <T> ok(payload: T?): TaggedValue<T> = createWithPayload(payload)
        fun <T> success(payload: T?): TaggedValue<T> = createWithPayload(payload)

        /** The companion under the name some callers give it. */
        val factory: Companion get() = this
    }
}
