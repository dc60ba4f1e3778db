/*
 * Provides widget support for the MineItem service: it checks for placed WorkWidgetProvider
 * widgets, asks the launcher to pin one, and refreshes the widgets from WidgetHelper settings.
 * Construction calls initialize, which registers a broadcast receiver on the application;
 * requestPinWidget and addWidget call it again, but an atomic flag lets registration happen only
 * on the first call. When the receiver sees its matching action and at least one widget is placed,
 * it enqueues a one-time ScheduledWorker as unique work.
 */
package app.notify.foreground

import android.appwidget.AppWidgetManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.fragment.app.FragmentManager
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.binding2.WidgetHelper
import app.binding3.widget.pin.MineItem
import app.fragment.FragmentUtils
import app.files.TextBuilders
import app.notify.log.Logger2
import app.worker.scheduled.ScheduledWorker
import com.didi.drouter.annotation.Service
import com.t.n.StringDecoder
import com.dalbero.work.WorkWidgetProvider
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

@Service(cache = 2, function = [MineItem::class])
class WidgetProvider: MineItem {
    /**
     * Flipped from false to true by the first initialize call, so this instance registers its
     * receiver at most once even if several threads call initialize together.
     */
    private val initialized = AtomicBoolean(false)
    
    private val updateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            app.notify.log.Logger2.logError(app.decode.StringDecoder.decodeBase64Decrypt(byteArrayOf(), 149) + intent.action)
            when (intent.action) {
                // Only this action schedules work; any other action is just logged.
                app.decode.StringDecoder.decodeBase64Decrypt(byteArrayOf(), 180) -> {
                    app.notify.log.Logger2.logError(app.decode.StringDecoder.decodeBase64Decrypt(byteArrayOf(), 23))
                    // Skips scheduling when no widget is placed, so the worker never runs without
                    // a widget to update.
                    if (!hasWidgets(context)) {
                        app.notify.log.Logger2.logError(app.decode.StringDecoder.decodeBase64Decrypt(byteArrayOf(), 197))
                        return
                    }
                    app.notify.log.Logger2.logError(app.decode.StringDecoder.decodeBase64Decrypt(byteArrayOf(), 46))
                    // The same tag is both the unique work name and the request's tag.
                    val tag = StringDecoder.decode(byteArrayOf(), 158)
                    val builder = StringBuilder()
                    TextBuilders.appendDecoded(byteArrayOf(), 85, builder, 0L)
                    Logger2.logInfo(builder.append(StringDecoder.decode(byteArrayOf(), 19)).toString())
                    // With linear backoff, a retry waits the base delay times the attempt count:
                    // 10 s, then 20 s, then 30 s.
                    val request = OneTimeWorkRequest.Builder(ScheduledWorker::class.java)
                        .setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS)
                        .addTag(tag)
                        .build()
                    // Any pending work under the same tag is replaced
                    WorkManager.getInstance(context).enqueueUniqueWork(tag, ExistingWorkPolicy.REPLACE, request)
                }
            }
        }
    }

    init {
        initialize()
    }
    
    private fun initialize() {
        app.notify.log.Logger2.logError(app.decode.StringDecoder.decodeBase64Decrypt(byteArrayOf(), 7))
        // compareAndSet succeeds for exactly one caller; later calls see true and skip
        // registration.
        if (initialized.compareAndSet(false, true)) {
            Logger2.logError(StringDecoder.decode(byteArrayOf(),76))
            // 只注册一次接收器
            registerReceiver()
        }
    }

    /**
     * 检查是否有活跃的小部件
     */
    override fun hasWidgets(context: Context): Boolean {
        Logger2.logError(app.decode.StringDecoder.decodeBase64Decrypt(byteArrayOf(), 56))
        // The context argument is not used here; the lookup goes through the application held by
        // FragmentUtils.
        val appWidgetIds = AppWidgetManager.getInstance(app.fragment.FragmentUtils.application)
            .getAppWidgetIds(ComponentName(app.fragment.FragmentUtils.application, WorkWidgetProvider::class.java))
        // True when at least one widget id exists for WorkWidgetProvider.
        return appWidgetIds.isNotEmpty()
    }

    /**
     * 请求固定小部件到桌面
     */
    override fun requestPinWidget(context: Context): Boolean {
        Logger2.logError(app.decode.StringDecoder.decodeBase64Decrypt(byteArrayOf(), 216))
        initialize()
        val sdkInt = Build.VERSION.SDK_INT
        var pinned = false
        // Pin requests need API 26 or higher; on older devices the method returns false.
        if (sdkInt >= 26) {
            val widgetManager = context.getSystemService(AppWidgetManager::class.java)
            val provider = ComponentName(context, WorkWidgetProvider::class.java)
            // Without launcher support there is no callback, so no request is made and the method
            // returns false.
            val callback = if (widgetManager.isRequestPinAppWidgetSupported) {
                PendingIntent.getBroadcast(context, 0, Intent().setPackage(context.packageName), if (sdkInt >= 31) PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_CANCEL_CURRENT)
            } else {
                null
            }
            if (callback != null) {
                // The result shows whether the launcher accepted the request, not whether the user
                // finished pinning.
                pinned = widgetManager.requestPinAppWidget(provider, null, callback)
            }
        }
        return pinned
    }

    fun registerReceiver() {
        val filter = IntentFilter(app.decode.StringDecoder.decodeBase64Decrypt(byteArrayOf(), 251))
        val application = app.fragment.FragmentUtils.application
        // From API 33, a receiver registered at runtime must state whether it is exported; not
        // exported keeps other apps from reaching it.
        if (Build.VERSION.SDK_INT >= 33) {
            // With a null application, registration is skipped.
            application?.registerReceiver(updateReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            application?.registerReceiver(updateReceiver, filter)
        }
    }

    override fun addWidget(context: Context): Int {
        Logger2.logError(StringDecoder.decode(byteArrayOf(),198))
        initialize()
        // Returns -1 when no settings exist; otherwise it returns updateAllWidgets' result, and
        // the lambda reads the settings' contentView again for the update.
        if (WidgetHelper.getSettings() == null) {
            Logger2.logError(StringDecoder.decode(byteArrayOf(),68))
            return -1
        } else {
            return WidgetHelper.updateAllWidgets(context, WorkWidgetProvider::class.java) { WidgetHelper.getSettings()!!.contentView }
        }
    }

    fun showPinDialog(fragmentManager: FragmentManager, title: String, callback: (Boolean) -> Unit) {
        // No-op.
    }
}
