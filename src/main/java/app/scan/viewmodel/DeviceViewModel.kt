package app.scan.viewmodel

import androidx.lifecycle.MutableLiveData
import app.cache.state.CacheState
import app.config.network.AuthToken
import app.decode.Base64Decryptor.decodeBase64Decrypt
import app.download.model.TaggedValue
import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2
import app.network.probe.NetworkProbeHolder
import app.ui.base3.LiveDataViewModel
import app.ui.text.spans.launchCoroutine
import com.t.n.StringDecoder.getApiStringAttestation3
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

class DeviceViewModel(private val probeHolder: NetworkProbeHolder) : LiveDataViewModel() {
    val devices = MutableLiveData<MutableList<AuthToken>>()
    val status = MutableLiveData<TaggedValue<CacheState>>()

    companion object {
        @JvmField
        val TAG = getApiStringAttestation3(byteArrayOf(), 19)
    }

    init {
        refreshStatus()
    }

    var scanComplete = false

    // Polls until the scan is marked complete; false if the timeout runs out first.
    private suspend fun awaitReady(timeoutMs: Long = 5000): Boolean {
        return withTimeoutOrNull(timeoutMs) {
            while (!scanComplete) delay(100)
            true
        } ?: false
    }

    fun scanForDevices(onComplete: (Boolean) -> Unit) {
        launchCoroutine {
            val url = status.value?.payload?.url
            if (url.isNullOrEmpty()) {
                onComplete(false)
                return@launchCoroutine
            }
            val lst = mutableListOf<AuthToken>()
            val start = System.currentTimeMillis()
            val ok = probeHolder.getProbe().downloadFile(url) {
                onDeviceFound(lst, it)
            }
            val elapsed = System.currentTimeMillis() - start
            // Let the scan last at least 8 seconds unless it is marked complete sooner.
            if (elapsed < 8000) {
                awaitReady(8000 - elapsed)
            }
            onComplete(ok)
        }
    }

    private fun onDeviceFound(lst: MutableList<AuthToken>, dev: AuthToken) {
        Logger2.log(getApiStringAttestation3(byteArrayOf(), 123), getApiStringAttestation3(byteArrayOf(), 10) + dev)
        lst.add(dev)
        devices.postValue(lst)
    }

    fun refreshStatus() {
        val st = probeHolder.getMonitor()
        status.value =
            if (st != null) {
                if (st.kind == CacheState.Kind.VALID) TaggedValue.createWithPayload(st)
                else TaggedValue.create(message = decodeBase64Decrypt(byteArrayOf(), 119))
            } else TaggedValue.create(message = decodeBase64Decrypt(byteArrayOf(), 98))
    }
}
