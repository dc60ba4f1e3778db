package app.ads.startup

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.actions.DebugLog
import app.base.ui2.AppResources
import app.decode.StringDecoder
import app.download.model.Acceptor
import app.files.TextBuilders
import app.net.util.NetworkUtils
import app.network.SessionRepository
import app.storage.KvStore
import com.t.n.StringCipher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LaunchGate private constructor() {
    private var job: Job? = null
    private var acceptor: Acceptor<Boolean>? = null

    companion object {
        private val instanceLazy = lazy { LaunchGate() } // ✅ 懒加载单例
        val instance: LaunchGate get() = instanceLazy.value
        private val tag =  StringDecoder.decode(byteArrayOf(), 172)
    }

    private fun finish(reason: String, timeout: Boolean = false): Boolean {
        val logTag = StringDecoder.decode(byteArrayOf(), 85)
        val builder = StringBuilder()
        TextBuilders.appendDecoded(byteArrayOf(), 106, builder, reason)
        DebugLog.logWarning(
            logTag,
            builder.append(StringCipher.decode(byteArrayOf(), 28)).append(timeout).toString(),
        )
        KvStore.instance().putLongB(System.currentTimeMillis())
        acceptor?.accept(true)
        acceptor = null
        job?.cancel()
        job = null
        return true
    }

    fun start(activity: FragmentActivity, acceptor: Acceptor<Boolean>) {
        this.acceptor = acceptor

        val vm = SessionRepository.getInstance()
        vm.sessionData.observe(activity) {
            finish(StringDecoder.decode(byteArrayOf(), 245))
        }

        job = activity.lifecycleScope.launch {
            val delay = delayMillis()
            DebugLog.logWarning(
                StringDecoder.decode(byteArrayOf(), 101),
                StringDecoder.decode(byteArrayOf(), 236) + delay,
            )
            delay(delay)
            finish(StringCipher.decode(byteArrayOf(), 23), true)
        }
    }

    fun delayMillis(): Long {
        if (!NetworkUtils.isNetworkAvailable(AppResources.getApplication())) return 0
        return 5000L
    }
}
