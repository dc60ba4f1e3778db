package app.timer.core

import app.ads.mediation.bidding.response.Queue.QueueItem
import sdk.ads.api.AdStatus
import sdk.ads.api.instance.AdInstance

/** Timer that always reports the failed state and never expires. */
class ConstantTimer(
    override val source: AdInstance,
    override val target: AdStatus,
    private val timerId: String,
    val slotIndex: Int
) : QueueItem {
    private var running: Boolean = false

    override fun cancel() {

    }


    override val id: String get() = timerId
    override val state: QueueItem.State get() = QueueItem.State.FAILED
    override val mode: QueueItem.Mode get() = QueueItem.Mode.DEFAULT

    override var isRunning: Boolean
        get() = running
        set(value) { running = value }

    /** The slot the timer runs for. */
    var slot: String = ""
        private set

    fun bindSlot(id: String) {
        slot = id
    }

    /** A fixed timer gives a load no time limit of its own. */
    val timeout: Long get() = 0L

    private val stats = Stats()

    fun stats(): Stats = stats

    /** How often the timer's source was tried. */
    inner class Stats {
        var attempts = 0
            private set

        fun recordAttempts(count: Int) {
            attempts = count
        }

        fun sourceName(): String = source.rawType.orEmpty()
    }

    override fun complete() { /* no-op: fixed timer */ }
    override val isExpired: Boolean get() = false
    override fun fail(msg: String) { /* no-op */ }
}
