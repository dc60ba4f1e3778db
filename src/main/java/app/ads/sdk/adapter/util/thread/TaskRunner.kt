package app.ads.sdk.adapter.util.thread

import app.ads.mediation.platform.common.thread.runOnMainThread

/** Runs the adapters' SDK calls on the main thread, as the ad SDKs require. */
object TaskRunner {
    @JvmStatic
    fun execute(task: () -> Unit) = runOnMainThread(task)
}
