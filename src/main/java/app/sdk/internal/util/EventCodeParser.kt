package app.sdk.internal.util

import com.t.n.StringDecoder

internal object EventCodeParser {

    const val STATE_IDLE = 0

    const val STATE_ACTIVE = 1

    const val STATE_PENDING = 2

    const val STATE_UNKNOWN = 99

    @JvmStatic
    fun parseState(action: String): Int {
        return when (action) {
            StringDecoder.decode(ByteArray(0), 176) -> STATE_ACTIVE

            StringDecoder.decode(ByteArray(0), 106) -> STATE_PENDING

            StringDecoder.decode(ByteArray(0), 205) -> STATE_ACTIVE

            else -> STATE_UNKNOWN
        }
    }
}
