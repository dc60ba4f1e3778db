/*
 * Queue item that stays in the FAILED state with DEFAULT mode and never expires. Its complete,
 * fail and cancel do nothing, so only isRunning changes, and it is stored in the private running
 * flag. The class itself never reads slotIndex.
 */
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

    override fun complete() { /* no-op: fixed timer */ }
    override val isExpired: Boolean get() = false
    override fun fail(msg: String) { /* no-op */ }
}
