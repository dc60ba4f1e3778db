package app.sdk.ads.api.config.request

import android.os.SystemClock
import app.sdk.ads.impl.request.RequestCallback
import java.util.concurrent.atomic.AtomicInteger
import sdk.ads.api.AdStatus
import sdk.ads.api.instance.AdInstance

/**
 * A loaded ad of a slot ([slotId]) of [status], waiting in its session's request queue. A high [Priority] puts it
 * ahead of the others; with a time-out it fails once that has passed. Its [listener] hears how it ends.
 */
abstract class AdRequest(private val ad: AdInstance, val status: AdStatus, val slotId: String) {

    enum class Priority { NORMAL, HIGH }

    val id: String = slotId + "#" + NEXT_ID.incrementAndGet()
    private val createdAt = SystemClock.elapsedRealtime()

    var priority = Priority.NORMAL
        private set

    /** 0: the request waits without a time limit. */
    var timeoutMillis = 0L
        private set

    var listener: RequestCallback? = null
        private set

    fun ad(): AdInstance = ad

    fun createdAt(): Long = createdAt

    fun applyPriority(value: Priority) {
        priority = value
    }

    fun applyTimeout(millis: Long) {
        timeoutMillis = millis
    }

    fun attachListener(callback: RequestCallback) {
        listener = callback
    }

    override fun toString(): String = id

    private companion object {
        val NEXT_ID = AtomicInteger()
    }
}
