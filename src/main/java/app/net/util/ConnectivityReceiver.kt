package app.net.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.decode.Base64Decryptor
import app.files.TextBuilders
import app.net.log.AppLog
import com.t.n.StringDecoder

object ConnectivityReceiver {

    private val logger = AppLog.create(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 154))

    @JvmStatic
    fun getLogger(): AppLog.Logger = logger

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.getIntExtra(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 130), -1)) {
                2, 5 -> {
                    val state = intent.getIntExtra(
                        Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 202),
                        -1
                    )
                    val isConnected = state == 2
                    val isDisabling = state == 1
                    val tag = StringDecoder.decode(byteArrayOf(), 150)
                    val builder = StringBuilder()
                    TextBuilders.appendDecoded(byteArrayOf(), 142, builder, isConnected)
                    getLogger().log(
                        tag,
                        builder.append(StringDecoder.decode(byteArrayOf(), 17)).append(isDisabling).toString()
                    )
                    setConnected(isConnected)
                }
                else -> {
                    getLogger().log(
                        Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 129),
                        Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 202)
                    )
                    setConnected(false)
                }
            }
        }
    }

    @Volatile
    private var connected = false

    fun isConnected(): Boolean = connected

    @JvmStatic
    fun setConnected(value: Boolean) {
        connected = value
    }

    fun register(context: Context) {
        val filter = IntentFilter(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 129))
        try {
            context.registerReceiver(receiver, filter)
        } catch (e: Throwable) {
        }
    }
}
