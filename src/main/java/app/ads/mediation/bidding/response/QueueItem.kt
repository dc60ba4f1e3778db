package app.ads.mediation.bidding.response

import sdk.ads.api.instance.AdInstance

/**
 * A loaded ad waiting in a space's queue until it is shown: its [request] (the ad itself),
 * the queue [policy] and [kind] it was put in with, the status the queue gave it and a log tag.
 */
class QueueItem(
    val request: AdInstance,
    val policy: Policy = Policy(false),
    val kind: Kind = Kind.NORMAL,
) {
    /** How the item entered the queue: in priority order, or forced in ahead of the limits. */
    enum class Kind { NORMAL, FORCED }

    /** Whether the item counts against the queue's priority limits. */
    class Policy(private val priority: Boolean) {
        fun isPriority(): Boolean = priority

        override fun toString(): String = priority.toString()
    }

    /** The last status the queue gave the item. */
    class Status(val code: String)

    var status: Status = Status("")
        private set

    var tag: String = ""

    private var handled = false

    private var done = false

    val name: String get() = request.adType ?: ""

    val id: String get() = request.aid ?: ""

    val isReady: Boolean get() = !done && request.isReady

    fun getAdInstance(): AdInstance = request

    fun setStatus(code: String) {
        status = Status(code)
    }

    /** Marks the item as taken into the queue. */
    fun markHandled() {
        handled = true
    }

    fun isHandled(): Boolean = handled

    /** Marks the item as used up (shown or dropped). */
    fun markDone() {
        done = true
    }

    /** An item is done once used up or once its ad is no longer valid. */
    fun isDone(): Boolean = done || !request.isValid
}
