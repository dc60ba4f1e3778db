package app.sdk.ads.impl.dispatch.queue.manager

import android.os.Handler
import android.os.Looper

/** Arms the time-outs of queued requests: a request still queued when its time is up leaves its queue as failed. */
class QueueScheduler {
    private val handler = Handler(Looper.getMainLooper())
    private val pending = HashMap<String, Runnable>()

    /** Arms the time-out of request [id] of [queue], of which [elapsedMillis] have passed already. */
    fun schedule(id: String, queue: RequestQueue, elapsedMillis: Long) {
        val request = queue.find(id) ?: return
        if (request.timeoutMillis <= 0L) return
        val expire = Runnable {
            synchronized(pending) { pending.remove(id) }
            queue.remove(id)?.let { it.listener?.onFailed(it, EXPIRED) }
        }
        synchronized(pending) { pending.put(id, expire) }?.let { handler.removeCallbacks(it) }
        handler.postDelayed(expire, (request.timeoutMillis - elapsedMillis).coerceAtLeast(0L))
    }

    /** Drops the time-out of request [id]. */
    fun remove(id: String) {
        synchronized(pending) { pending.remove(id) }?.let { handler.removeCallbacks(it) }
    }

    companion object {
        const val EXPIRED = "expired"
    }
}
