package app.ads.sdk.internal.session.controller.loader

import app.ads.sdk.api.session.ad.AdUnit
import sdk.ads.api.AdStatus
import sdk.ads.api.instance.AdInstance

/**
 * Waits for the ad that the load of [session] brings in (of [platform]'s ad type, when one was
 * chosen) and hands it to [onLoaded] once. Loaded ads are [offer]ed by the session's load listener;
 * an ad that comes before the loader starts is kept for it.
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

    private fun accepts(ad: AdInstance): Boolean = platform.isEmpty() || platform == ad.adType

    fun start() {
        val ad = synchronized(lock) {
            val queue = pending[session]
            val match = queue?.firstOrNull { accepts(it) }
            if (match == null) {
                waiting[session] = this
                return
            }
            queue.remove(match)
            if (queue.isEmpty()) pending.remove(session)
            match
        }
        deliver(ad)
    }

    fun cancel() {
        done = true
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
