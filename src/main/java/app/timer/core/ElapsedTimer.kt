package app.timer.core

import android.os.SystemClock
import app.ads.mediation.bidding.response.Queue.QueueItem
import app.decode.Base64Decryptor
import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2
import app.timer.session.SessionConfig
import com.t.n.StringDecoder
import sdk.ads.api.AdStatus
import sdk.ads.api.instance.AdInstance

/**
 * [QueueItem] implementation that counts elapsed real time from its creation.
 */
open class ElapsedTimer(
    override val source: AdInstance,
    override val target: AdStatus,
    private val timerId: String
) : QueueItem {

    final override var state: QueueItem.State = QueueItem.State.IDLE
        private set

    override fun complete() {
        state = QueueItem.State.COMPLETED
        listener?.onFinished(this)
    }

    override fun cancel() {
        state = QueueItem.State.IDLE
        listener?.onError(this)
    }

    override var mode: QueueItem.Mode = QueueItem.Mode.DEFAULT
    override  var isRunning: Boolean = false
    // ---- QueueItem ----
    override val id: String get() = timerId
    val isIdle: Boolean get() = !isRunning && !isExpired
    override fun fail(msg: String) {
        state = QueueItem.State.FAILED
        listener?.onError(this)
    }

    var timeoutMillis: Long = SessionConfig.instance.timeoutMillis

    // Timer internals
    private val startTime: Long = SystemClock.elapsedRealtime()
    private var listener: ForwardingAdListener? = ForwardingAdListener()

    val adInstance: AdInstance get() = source

    /** True once the real time elapsed since [startTime] exceeds [timeoutMillis]. */
    override val isExpired: Boolean
        get() {
            val elapsed = SystemClock.elapsedRealtime() - startTime
            val timeout = timeoutMillis
            Logger2.log(
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 98),
                StringDecoder.decode(byteArrayOf(), 236) + timeout
            )
            return elapsed > timeout
        }
    fun wrap(listener: ResultCallback): ResultCallback? {
        // The forwarding listener takes the given listener and returns the callback to use.
        return this.listener!!.setDelegate(listener)
    }

    val deadline: Long get() = startTime + timeoutMillis /* timeout */

    companion object {
        @JvmField
        val TAG = Base64Decryptor.decodeBase64Decrypt(
            byteArrayOf(), 7
        )
    }
}
