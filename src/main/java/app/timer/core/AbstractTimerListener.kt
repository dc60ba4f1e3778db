package app.timer.core

import app.ads.mediation.bidding.response.Queue.QueueItem

/** Callback with empty handlers. Override only what you need. */
abstract class AbstractTimerListener : ResultCallback {
    override fun onSuccess(adInstance: QueueItem, point: String) {}
    override fun onError(adInstance: QueueItem) {}
    override fun onFinished(adInstance: QueueItem) {}
}
