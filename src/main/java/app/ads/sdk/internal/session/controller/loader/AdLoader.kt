package app.ads.sdk.internal.session.controller.loader

import app.ads.sdk.api.session.ad.AdUnit
import app.ads.sdk.internal.runtime.RuntimeSession
import app.core.lifecycle.AppBootstrap
import app.core.lifecycle.SessionTask
import app.flow.collect.TaskRunner
import app.session.manager.SessionController
import sdk.ads.api.AdStatus
import sdk.ads.api.instance.AdInstance

/**
 * Waits for the ad that the load of [session] brings in (of [platform]'s ad type, when one was
 * chosen) and hands it to [onLoaded] once. Loaded ads are [offer]ed by the session's load listener;
 * an ad that comes before the loader starts is kept for it. When none was, the loader loads the ad
 * group that the runner chose for the session's request (a session bound to a page's host, whose
 * task the runner loads nothing for) through the load chain, on a task of its own.
 */
class AdLoader(
    private val session: AdStatus,
    private val platform: String,
    private val onLoaded: (Result) -> Unit,
) {

    class Result(private val ad: AdUnit) {
        fun ad(): AdUnit = ad
    }

    @Volatile
    private var done = false

    @Volatile
    private var loadTask: SessionTask? = null

    private fun accepts(ad: AdInstance): Boolean = platform.isEmpty() || platform == ad.adType

    fun start() {
        val ad = synchronized(lock) {
            val queue = pending[session]
            val match = queue?.firstOrNull { accepts(it) }
            if (match == null) {
                waiting[session] = this
                return@synchronized null
            }
            queue.remove(match)
            if (queue.isEmpty()) pending.remove(session)
            match
        } ?: return load()
        deliver(ad)
    }

    private fun load() {
        val controller = (session as? RuntimeSession)?.task?.resolveSession() as? SessionController ?: return
        val request = controller.getTransformer()
        val space = request.params.getAdGroup()?.getSpace() ?: return
        val task = AppBootstrap.createSession().also { it.attachSession(controller) }
        loadTask = task
        TaskRunner.executeRequest(space, TaskRunner.ValueHolder(), task, request, controller, null)
    }

    fun cancel() {
        done = true
        loadTask?.isCancelled = true
        synchronized(lock) {
            if (waiting[session] === this) waiting.remove(session)
        }
    }

    private fun deliver(ad: AdInstance) {
        if (done) return
        done = true
        onLoaded(Result(AdUnit(ad)))
    }

    companion object {
        private val lock = Any()
        private val pending = HashMap<AdStatus, ArrayDeque<AdInstance>>()
        private val waiting = HashMap<AdStatus, AdLoader>()

        /** Hands [ad], loaded for [session], to the loader waiting for it, or keeps it until one starts. */
        @JvmStatic
        fun offer(session: AdStatus, ad: AdInstance) {
            val loader = synchronized(lock) {
                val waiter = waiting[session]
                if (waiter != null && waiter.accepts(ad)) {
                    waiting.remove(session)
                    waiter
                } else {
                    pending.getOrPut(session) { ArrayDeque() }.addLast(ad)
                    null
                }
            }
            loader?.deliver(ad)
        }

        /** Drops what was kept for [session]. */
        @JvmStatic
        fun clear(session: AdStatus) {
            synchronized(lock) {
                pending.remove(session)
                waiting.remove(session)
            }
        }
    }
}
