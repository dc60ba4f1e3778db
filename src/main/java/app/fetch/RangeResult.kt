package app.fetch

import app.decode.Base64Decryptor
import com.t.n.StringDecoder

/**
 * 规则检查结果
 */
class RangeResult(
    val ok: Boolean,
    val message: String,
    val detail: Detail? = null
) {
    class Detail(
        val key: String,
        val value: Any? = null
    )

    companion object {
        val VALID = RangeResult(true, StringDecoder.decode(byteArrayOf(21, 94), 149))
        val INVALID = RangeResult(false, Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 186))

        @JvmStatic
        fun failed(message: String, detail: Detail? = null): RangeResult =
            RangeResult(false, message, detail)

        @JvmStatic
        fun failure(message: String): RangeResult = failed(message)

        @JvmStatic
        fun valid(): RangeResult = VALID

        @JvmStatic
        fun invalid(): RangeResult = INVALID
    }

    object Factory {
        @JvmStatic
        fun failure(message: String): RangeResult = failed(message)
    }
}
