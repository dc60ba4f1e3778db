package app.notify.foreground

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.binding3.base.contract.Starter
import app.decode.Base64Decryptor
import app.fragment.FragmentUtils
import app.notify.log.Logger2
import com.t.n.StringDecoder
import com.lorbenix.android.web.EmptyTask
import com.didi.drouter.annotation.Service
import java.util.concurrent.atomic.AtomicBoolean

@Service(cache = 2, function = [Starter::class])
class ForegroundServiceStarter : Starter {

    private inner class StartReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when(intent.action){
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 55) ->{
                    Logger2.logDebug(StringDecoder.decode(byteArrayOf(), 70))
                    start()
                }
            }
        }
    }

    private val started = AtomicBoolean(false)
    private val receiver = StartReceiver()

    override fun notificationsEnabled(context: Context): Boolean {
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    override fun start() {
        Logger2.logDebug(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 113))
        // The receiver is registered only on the first start
        if (started.compareAndSet(false, true)) {
            Logger2.logDebug(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 13))
            registerReceiver()
        }

        FragmentUtils.application
            ?.apply { ContextCompat.startForegroundService(this, Intent(this,
                EmptyTask::class.java)) }
    }

    fun registerReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction(StringDecoder.decode(byteArrayOf(), 21))
        FragmentUtils.application.registerReceiver(receiver, intentFilter)

    }
}
