/*
 * Forwards each result callback to an optional delegate, then reports the queue item and a state
 * to the RequestDispatcher singleton. The dispatcher is notified even when no delegate is set.
 */
package app.timer.core

import app.ads.mediation.bidding.response.Queue.QueueItem
import app.request.dispatch.RequestDispatcher

internal class ForwardingAdListener : ResultCallback {

    private var delegate: ResultCallback? = null

    /**
     * Returns the previous delegate, or null either when none was set or when an equal delegate is
     * passed again, in which case nothing changes.
     */
    fun setDelegate(delegate: ResultCallback): ResultCallback? {
        if (this.delegate == delegate) return null
        val old = this.delegate
        this.delegate = delegate
        return old
    }

    override fun onSuccess(queueItem: QueueItem, placementId: String) {
        delegate?.onSuccess(queueItem, placementId)
        RequestDispatcher.instance.requestDetail(queueItem, QueueItem.State.SUCCESS)
    }

    override fun onError(queueItem: QueueItem) {
        delegate?.onError(queueItem)
        RequestDispatcher.instance.requestDetail(queueItem, QueueItem.State.ERROR)
    }

    override fun onFinished(queueItem: QueueItem) {
        delegate?.onFinished(queueItem)
        RequestDispatcher.instance.requestDetail(queueItem, QueueItem.State.CLICK)
    }
}
