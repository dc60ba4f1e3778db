package app.ads.mediation.bidding.response

import sdk.ads.api.AdStatus
import sdk.ads.api.instance.AdInstance

/** The bidding queue's timed entries. */
object Queue {

    /**
     * One timed attempt of an ad [source] on its [target] slot: it runs until it completes, fails or
     * is cancelled, and expires once its time is up.
     */
    interface QueueItem {
        val id: String
        val source: AdInstance
        val target: AdStatus
        val state: State
        val mode: Mode
        var isRunning: Boolean
        val isExpired: Boolean

        fun complete()

        fun cancel()

        fun fail(msg: String)

        enum class State { IDLE, COMPLETED, FAILED, SUCCESS, ERROR, CLICK }

        enum class Mode { DEFAULT }
    }
}
