package app.ads.sdk.internal.display

/** One display step of a placement: [type] 1 is a show attempt. */
class DisplayEvent private constructor(val type: Int, val placement: String, val time: Long) {
    companion object {
        const val TYPE_ATTEMPT = 1

        @JvmStatic
        fun create(type: Int, placement: String): DisplayEvent =
            DisplayEvent(type, placement, System.currentTimeMillis())
    }
}
