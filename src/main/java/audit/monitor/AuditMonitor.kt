/*
 * Turns a host enabled signal, optionally merged with a playback session state, into one
 * audit-enabled boolean and fans it out. startAuditMonitoring starts the host, debounces and
 * de-duplicates the merged flow, then on the main dispatcher pushes each non-null value into a
 * StateFlow, preferences and a LiveData before binding or unbinding through the controller. The
 * initial state comes from a stored preference that defaults to true.
 */
package audit.monitor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2
import app.prefs.shared.PrefsFacade as FallbackProvider
import app.core.main.audit.host.ActivityHost
import app.databinding.layout.DataStore
import app.core.main.component.controller.AuditController
import playback.PlaybackService
import app.decode.Base64Decryptor
import app.flow.ext.coroutines.collectLatestIn
import app.flow.coroutines.emitValueAsync
import app.flow.coroutines.liveDataToStateFlow
import com.text.crypt.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

object AuditMonitor {
    private val controller: AuditController? by lazy {
        DataStore.navigate(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 255)) as AuditController?
    }

    private val session: PlaybackService? by lazy {
        DataStore.navigate(StringDecoder.decode(byteArrayOf(), 244)) as PlaybackService?
    }

    /**
     * With a session, the value is true when the session state is not valid or the host reports
     * true, so host false with a valid state gives false. Without a session the host value passes
     * through, nulls included.
     */
    private val enabledFlow: Flow<Boolean?> by lazy {
        val hostState = ActivityHost.enabledLiveData.liveDataToStateFlow(CoroutineScope(Dispatchers.Default))
        val sessionState = session?.stateFlow
        sessionState?.let {
            hostState.combine(it) { host, state ->
                !state.isValid() || host == true
            }
        } ?: hostState
    }

    private val auditEnabledState = MutableStateFlow(readPersistedEnabled())

    /**
     * Seeded from the StateFlow's current value, so it relies on auditEnabledState being declared
     * above it.
     */
    private val auditEnabledLiveData = MutableLiveData(auditStateFlow.value)

    @JvmField
    val defaultKey = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 104)

    val auditStateFlow: StateFlow<Boolean> get() = auditEnabledState

    @Deprecated("可以使用[auditStateFlow]监听审核状态")
    val liveAuditEnabled: LiveData<Boolean> get() = auditEnabledLiveData

    private fun readPersistedEnabled(): Boolean = FallbackProvider.getBoolean(StringDecoder.decode(byteArrayOf(), 104), true)

    private fun writePreference(enabled: Boolean) {
        FallbackProvider.putBoolean(StringDecoder.decode(byteArrayOf(), 120), enabled)
    }

    /**
     * Disabling calls onBound and enabling calls onUnbound; a null controller or callback makes
     * this a no-op.
     */
    private fun applyAuditState(enabled: Boolean) {
        if (!enabled) {
            controller?.bindingCallback()?.onBound()
        } else {
            controller?.bindingCallback()?.onUnbound()
        }
    }

    fun startAuditMonitoring() {
        ActivityHost.start()
        // Values must hold for 200 ms to pass; an upstream error is replaced by the stored
        // preference, and equal repeats are dropped.
        enabledFlow
            .debounce(200)
            .catch { emit(readPersistedEnabled()) }
            .distinctUntilChanged()
            .collectLatestIn(CoroutineScope(Dispatchers.Main)) {
                Logger2.getLogger(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 52))
                    .log(StringDecoder.decode(byteArrayOf(), 6) + "$it,${Thread.currentThread().name}")
                // Null values are logged but change no state.
                it?.let {
                    // 更新StateFlow
                    auditEnabledState.emitValueAsync(it)
                    // 更新缓存
                    writePreference(it)
                    // 更新LiveData
                    auditEnabledLiveData.value = it
                    // 处理解绑和绑定服务
                    applyAuditState(it)
                }
                false
            }
    }
}
