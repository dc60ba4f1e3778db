/*
 * Declares a sink contract whose send takes a tag, message, category and details and reports the
 * result as an Outcome.
 */
package app.events.tracker

interface EventSink {
    fun send(
        tag: String,
        msg: String,
        category: String,
        details: String
    ): Outcome

    class Outcome(
        val ok: Boolean,
        val statusMsg: String
    ) {
        /**
         * Shared instances that differ only in ok.
         */
        companion object {
            @JvmStatic
            val SUCCESS = Outcome(true, "")

            @JvmStatic
            val FAILURE = Outcome(false, "")
        }
    }
}
