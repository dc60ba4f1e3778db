package app.decision

/**
 * A decision of the interrupt rules on an ad request: empty when no rule took the request, else the
 * value, extra text and source that the first rule which took it gave.
 */
class AppHolder(val isEmpty: Boolean, val value: Int, val extra: String, val source: Any?) {

    companion object done {
        private val EMPTY = AppHolder(true, 0, "", null)

        @JvmStatic
        fun empty(): AppHolder = EMPTY
    }
}
