/*
 * Declares the sendEvent contract, whose outcome is a Result2 carrying a success flag, a numeric
 * code and a message.
 */
package app.analytics3

import com.text.decode.StringDecoder

interface Reporter {
    fun sendEvent(
        category: String,
        action: String,
        attributes: Map<String, Any?>
    ): Result2
    
    class Result2(
        val success: Boolean,
        val code: Int,
        val message: String
    ) {
        companion object {
            @JvmStatic
            val ok = Result2(true, 0, "")

            @JvmStatic
            val failure = Result2(false, 1, StringDecoder.decode(byteArrayOf(), 49))
        }
    }
}
