package analytics.dispatch

/** Looks at each event before it is dispatched and may hold it back. */
interface Recorder {

    fun trackEvent(name: String, category: String, action: String, params: Map<String, Any>?): Outcome

    /** Whether the event may go on; when not, a code and a message tell why. */
    class Outcome(val ok: Boolean, val code: Int, val message: String) {
        companion object {
            @JvmStatic
            fun success(): Outcome = Outcome(true, 0, "")

            @JvmStatic
            @JvmOverloads
            fun failure(code: Int = -1, message: String = ""): Outcome = Outcome(false, code, message)
        }
    }
}
