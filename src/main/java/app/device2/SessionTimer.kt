package app.device2

import android.annotation.SuppressLint
import android.content.Context
import app.sync.task.StartTimeTracker as IntervalPoller
import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2
import app.config3.ReportEvent
import app.network.SessionRepository
import app.net.model.ApiResponse
import app.cache.sync2.PeriodicSyncTask
import app.databinding.layout.DataStore
import app.bridge.SdkBridge
import app.decode.Base64Decryptor
import app.core.common.background.tasks.ReflectiveWorker
import com.t.n.StringDecoder
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@SuppressLint("StaticFieldLeak")
object SessionTimer {
    @JvmField
    val sessionKey: String = StringDecoder.decode(byteArrayOf(), 128)
    private const val timeoutMillis = 30000L

    private var appContext: Context? = null

    private fun observeUser() {
        SessionRepository.getInstance().statusData.observeForever {
            onUserChanged(it)
        }
    }

    private fun onUserChanged(response: ApiResponse<*>?) {
        val user = response?.data as ReportEvent?
        if (user != null) {
            DeviceSettings.setStoredValue(user)
            if (user.isDefaultEvent()) {
                Logger2.log(StringDecoder.decode(byteArrayOf(), 180),
                    StringDecoder.decode(byteArrayOf(), 232) + user)
                ReflectiveWorker.COMPANION.schedule(IntervalPoller::class.java, 0L)
            }
        }
    }

    fun init(context: Context) {
        appContext = context

        if (NetworkState.isActive()) {
            Logger2.log(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 199), StringDecoder.decode(byteArrayOf(), 171))
            return
        }

        GlobalScope.launch {
            delay(timeoutMillis)
            if (NetworkState.isActive()) {
                Logger2.log(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 6), Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 45))
                return@launch
            }

            Logger2.log(StringDecoder.decode(byteArrayOf(), 231), Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 240))

            withContext(Dispatchers.Main) {
                observeUser()
                scheduleTimeout()
            }
        }
    }

    fun scheduleTimeout() {
        ReflectiveWorker.COMPANION.schedule(PeriodicSyncTask::class.java, TimeUnit.SECONDS.toMillis(0L))
    }

    fun cancelTimer(context: Context) {
        (DataStore.navigate(StringDecoder.decode(byteArrayOf(), 134)) as? SdkBridge)?.release()
    }
}
