package app.download.helper

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.common.diagnostics.log.core.api.AppLog
import app.decode.text.strings.codec.StringDecoder
import com.text.codec.EncodedStrings
import java.util.concurrent.atomic.AtomicBoolean

class DownloadEventReceiver(context: Context) : BroadcastReceiver() {
    private val appContext = context.applicationContext
    /**
     * compareAndSet on this flag makes a repeated register or unregister call do nothing; calling
     * register twice registers the receiver once, and unregister before register skips
     * unregisterReceiver.
     */
    private val registered = AtomicBoolean(false)

    fun register() {
        if (registered.compareAndSet(false, true)) {
            val filter = IntentFilter().apply {
                addAction(StringDecoder.decode(byteArrayOf(), 246))
                addAction(StringDecoder.decode(byteArrayOf(), 68))
            }
            // Registration and unregistration both go through the stored application context, so
            // the same context owns this receiver for its whole lifetime.
            appContext.registerReceiver(this, filter)
        }
    }

    fun unregister() {
        if (registered.compareAndSet(true, false)) {
            appContext.unregisterReceiver(this)
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null context or intent ends handling at once.
        if (context == null || intent == null) return
        when (intent.action) {
            StringDecoder.decode(byteArrayOf(), 67) -> {
                // A missing extra yields the default -1, and the > 0 check below also drops ids of
                // zero or less.
                val downloadId = intent.getLongExtra(StringDecoder.decode(byteArrayOf(), 225), -1)
                if (downloadId > 0) {
                    getTaskManager().log(EncodedStrings.decode(byteArrayOf(), 115) + downloadId)
                    // The download's state is queried first, and that result is then passed to
                    // notifyCompletion.
                    val result = DownloadHelper.queryDownload(downloadId)
                    DownloadHelper.notifyCompletion(downloadId, result)
                }
            }
            EncodedStrings.decode(byteArrayOf(), 85) -> {
                val downloadId = intent.getLongExtra(StringDecoder.decode(byteArrayOf(), 129), -1)
                if (downloadId > 0) {
                    // This action only logs the id; no query or notification follows.
                    getTaskManager().logEvent(EncodedStrings.decode(byteArrayOf(), 139) + downloadId)
                }
            }
            // Recognized, but nothing is done for this action.
            StringDecoder.decode(byteArrayOf(), 189) -> Unit
        }
    }

    /**
     * A new logger is created on each call instead of being cached.
     */
    fun getTaskManager(): AppLog.Logger2 = AppLog.create(EncodedStrings.decode(byteArrayOf(), 103))
}
