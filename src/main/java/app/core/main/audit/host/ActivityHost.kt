package app.core.main.audit.host

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.network.SessionRepository
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The host side of the audit state: whether the session config the server handed has audit mode on
 * (null until a session config is held).
 */
object ActivityHost {

    private val enabled = MediatorLiveData<Boolean?>()

    private val started = AtomicBoolean(false)

    @JvmStatic
    val enabledLiveData: LiveData<Boolean?>
        get() = enabled

    /** Starts following the session config; later calls do nothing. */
    @JvmStatic
    fun start() {
        if (!started.compareAndSet(false, true)) return
        enabled.addSource(SessionRepository.getInstance().sessionData) { response ->
            enabled.value = response?.data?.isAuditEnabled()
        }
    }
}
