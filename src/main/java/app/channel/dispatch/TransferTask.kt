package app.channel.dispatch

import app.ads.mediation.bidding.response.AdEvent
import app.cache.timer.DownloadWorker
import sdk.ads.api.instance.AdInstance

/**
 * The channel's ad load task is the ad-load worker ([DownloadWorker]); these are its members under the names that
 * the channel's [ReconnectListener] and [ReconnectController] call.
 */
internal typealias TransferTask = DownloadWorker

internal fun TransferTask.getLogger() = logger
internal fun TransferTask.getGroup() = owner
internal fun TransferTask.getTaskId() = id
internal fun TransferTask.getConfigStore() = store
internal fun TransferTask.getIdText() = idText
internal fun TransferTask.getTimeoutMs() = timeoutMillis

/** The ad has come in: the task records it as loaded. */
internal fun TransferTask.logTaskEventFor(ad: AdInstance) {
    notifyStart(ad)
    dispatchState(AdEvent.LOADED)
}

internal fun TransferTask.tryRetry(ad: AdInstance) = shouldSkip(ad)
internal suspend fun TransferTask.handleTaskSuspend(ad: AdInstance) = executeTask(ad)
internal fun TransferTask.cancelScheduled() = finish()
internal fun TransferTask.finishTask(code: Int, message: String, report: Boolean) = finishWith(code, message, report)
internal fun TransferTask.logStopped() = notifyRetry()
internal fun TransferTask.cancel() = onCancelled()
