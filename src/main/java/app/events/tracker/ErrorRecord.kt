/*
 * An ItemGroup event that carries an error's category, stage, message, exception type code and
 * exception message, and renders them as one text line.
 */
package app.events.tracker

import app.files.TextBuilders
import com.t.n.StringDecoder

class ErrorRecord(
    event: String, val category: String, val stage: String, val message: String,
    val exceptionType: Int, val exceptionMessage: String
) : ItemGroup(event) {
    /**
     * detail, trace and code only re-expose stage, message and exceptionType under other names.
     */
    val detail: String get() = stage
    val trace: String get() = message
    val code: Int get() = exceptionType

    /**
     * Appends category, stage, message, exceptionType and exceptionMessage in that order, each
     * after a decoded separator, then hands the builder to TextBuilders.appendDecodedRet.
     */
    override fun toString(): String {
        return TextBuilders.appendDecodedRet(
            byteArrayOf(),
            79,
            StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 213))
                .append(category)
                .append(StringDecoder.decode(byteArrayOf(), 155))
                .append(stage)
                .append(app.decode.StringDecoder.decode(byteArrayOf(), 235))
                .append(message)
                .append(StringDecoder.decode(byteArrayOf(), 56))
                .append(exceptionType)
                .append(StringDecoder.decode(byteArrayOf(), 87))
                .append(exceptionMessage)
        )
    }
}
