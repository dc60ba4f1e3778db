package app.ads.startup

import activity.databinding.AppInitializer
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.actions.DebugLog
import app.base.ui2.AppResources
import app.download.model.Acceptor
import app.files.TextBuilders
import app.net.util.NetworkUtils
import app.network.SessionRepository
import app.service.locator.ServiceLocator
import app.storage.KvStore
import ads.tracking.bridge.ConfigHub
import com.t.n.StringDecoder
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class StartupAdGate private constructor() {

    private var pendingCallback: Acceptor<Boolean?>? = null
    private var job: Job? = null

    companion object {
        val instance: StartupAdGate by lazy { StartupAdGate() }
        private val visible = StringDecoder.decode(byteArrayOf(), 28)
    }

    fun show(activity: FragmentActivity, callback: Acceptor<Boolean?>) {
        pendingCallback = callback
        ServiceLocator.instance.start()

        if (complete(app.decode.StringDecoder.decode(byteArrayOf(), 51))) return

        ConfigHub.instance
            .storeLiveData
            .observe(activity) { ready -> if (ready != null) complete(StringDecoder.decode(byteArrayOf(), 193)) }

        SessionRepository.ConfigProvider.instance
            .accountData
            .observe(activity) { result -> if (result != null) complete(StringDecoder.decode(byteArrayOf(), 198)) }

        // Fallback: finish anyway once the delay has passed
        job = activity.lifecycleScope.launch {
            val delayMs = getDelayMillis()
            DebugLog.logWarning(app.decode.StringDecoder.decode(byteArrayOf(), 82), app.decode.StringDecoder.decode(byteArrayOf(), 170) + delayMs)
            kotlinx.coroutines.delay(delayMs)
            complete(app.decode.StringDecoder.decode(byteArrayOf(), 29), true)
        }

        StringDecoder.decode(byteArrayOf(), 140)

        AppInitializer.runPendingInit()
    }

    private fun checkReady(): Boolean {
        return when {
            ConfigHub.instance.storeLiveData.value == null -> {
                DebugLog.logWarning(StringDecoder.decode(byteArrayOf(), 245), app.decode.StringDecoder.decode(byteArrayOf(), 247))
                false
            }

            SessionRepository.ConfigProvider.instance.accountLive == null -> {
                DebugLog.logWarning(app.decode.StringDecoder.decode(byteArrayOf(), 203), app.decode.StringDecoder.decode(byteArrayOf(), 197))
                false
            }

            else -> true
        }
    }

    fun getDelayMillis(): Long {
        val context = AppResources.getApplication()
        return when {
            !NetworkUtils.isNetworkAvailable(context) -> 0L
            KvStore.instance().getFirstLong() < 1000L -> 7000L
            else -> 3000L
        }
    }

    private fun complete(reason: String, force: Boolean = false): Boolean {
        val tag = StringDecoder.decode(byteArrayOf(), 188)
        val builder = StringBuilder()
        TextBuilders.appendDecoded(byteArrayOf(), 201, builder, reason)
        DebugLog.logWarning(tag, builder.append(StringDecoder.decode(byteArrayOf(), 148)).append(force).toString())

        if (!force && !checkReady()) return false

        DebugLog.logWarning(StringDecoder.decode(byteArrayOf(), 244), app.decode.StringDecoder.decode(byteArrayOf(), 170))

        KvStore.instance().putLongB(System.currentTimeMillis())

        pendingCallback?.accept(true)
        pendingCallback = null

        job?.cancel()
        job = null
        return true
    }
}
