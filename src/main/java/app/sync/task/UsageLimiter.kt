package app.sync.task

import activity.databinding.EventLogger
import app.autosize.config.ActivityTracker
import app.base.ui2.AppResources
import app.core.common.background.tasks.ReflectiveWorker
import app.wallpaper.init.version.DeviceInfo
import app.data.dao2.PreferenceStore as FallbackProvider
import app.decode.Base64Decryptor
import app.files.TextBuilders
import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2
import app.net.util.GsonHelper
import com.text.codec.StringDecoder
import java.util.Calendar
import java.util.concurrent.TimeUnit

object UsageLimiter {
    @JvmField
    val logTag = StringDecoder.decode(byteArrayOf(), 23)

    private val settingsPrefix = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 82)
    private val lastResetKey = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 226)

    private fun formatDuration(minutes: Long): String {
        val sb = StringBuilder()
        return TextBuilders.appendLongRet(byteArrayOf(), 124, sb, minutes)
    }

    private fun onSettingChanged(enabled: Boolean) {
        if (enabled) {
            checkUsageLimits(false)
            notifyIfDue(false)
        }
    }

    private fun showNotification(key: String, autoDismiss: Boolean) {
        val shown = FallbackProvider.getString6(key)
        if (shown.isEmpty()) {
            val data = Notice(key)
            GsonHelper.toJson(data)?.let { json ->
                FallbackProvider.putString(key, json)
                EventLogger.sendMessage(key)
                val tag = StringDecoder.decode(byteArrayOf(), 188)
                val sb = StringBuilder()
                TextBuilders.appendStringBuiltTwo(byteArrayOf(), 201, sb, key)
                Logger2.logInfo(
                    tag,
                    sb.append(StringDecoder.decode(byteArrayOf(), 172)).append(data.enabled)
                        .append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 138))
                        .append(autoDismiss).toString()
                )
            }
        }
    }

    private fun getSavedTime(): Long {
        return DeviceInfo.getInstallTime(AppResources.application)
    }

    private fun showUsageNotice(minutes: Long, autoDismiss: Boolean) {
        val key = formatDuration(minutes)
        val shown = FallbackProvider.getBoolean(key, false)
        if (!shown) {
            val periodType = if (minutes >= 60) StringDecoder.decode(byteArrayOf(), 113)
            else Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 95)
            EventLogger.trackEvent(
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 217),
                hashMapOf(
                    StringDecoder.decode(byteArrayOf(), 31) to minutes.toString(),
                    StringDecoder.decode(byteArrayOf(), 95) to periodType
                )
            )
            Logger2.log(
                StringDecoder.decode(byteArrayOf(), 161),
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 26) + minutes
            )
            FallbackProvider.putBoolean(key, true)
        } else {
            val tag = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 36)
            val sb = StringBuilder()
            TextBuilders.appendPrefixedLong(byteArrayOf(), 56, sb, minutes)
            Logger2.log(tag, sb.append(StringDecoder.decode(byteArrayOf(), 70)).toString())
        }
    }

    private fun getNextMidnight(): Long {
        var midnight: Long = FallbackProvider.getLong4(StringDecoder.decode(byteArrayOf(), 241), 0L)
        if (midnight == 0L) {
            // Start of today plus one day
            val cal = Calendar.getInstance()
            cal[11] = 0
            cal[12] = 0
            cal[13] = 0
            val startOfDay = cal.timeInMillis
            midnight = TimeUnit.HOURS.toMillis(24) + startOfDay
            FallbackProvider.putLong(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 94), midnight)
        }
        return midnight
    }

    private fun getTimeSinceReset(): Long {
        val savedTime = getSavedTime()
        return Math.abs(System.currentTimeMillis() - savedTime)
    }

    fun getRetryDelay(): Long {
        val resetFlow = FallbackProvider.getString6(StringDecoder.decode(byteArrayOf(), 16))
        if (resetFlow.isNotEmpty()) {
            return -1L
        }
        val savedTime = getSavedTime()
        val nextMidnight = getNextMidnight()
        val now = System.currentTimeMillis()
        val tag = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 191)
        val sb = StringBuilder()
        TextBuilders.appendPrefixedLong(byteArrayOf(), 245, sb, nextMidnight)
        TextBuilders.appendLabeledLong(byteArrayOf(), 192, sb, savedTime)
        Logger2.logInfo(tag, sb.append(StringDecoder.decode(byteArrayOf(), 61)).append(now).toString())
        val diff = now - nextMidnight
        return if (diff >= 0) {
            1000L
        } else {
            Math.abs(diff) + 1000
        }
    }

    fun scheduleReminder() {
        val delay = getTimeToNextInterval()
        if (delay >= 0) {
            Logger2.logInfo(
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 162),
                StringDecoder.decode(byteArrayOf(), 236) + delay
            )
            ReflectiveWorker.schedule(StartTimeTracker::class.java, delay)
        } else {
            Logger2.logError(
                StringDecoder.decode(byteArrayOf(), 217),
                StringDecoder.decode(byteArrayOf(), 79)
            )
        }
    }

    fun checkUsageLimits(autoDismiss: Boolean) {
        val elapsed = TimeUnit.MILLISECONDS.toMinutes(getTimeSinceReset())
        Logger2.log(
            StringDecoder.decode(byteArrayOf(), 171),
            StringDecoder.decode(byteArrayOf(), 52) + elapsed
        )
        listOf(0L, 10L, 20L, 30L, 40L, 50L, 60L).forEach { threshold ->
            if (elapsed >= threshold) showUsageNotice(threshold, autoDismiss)
        }
        val extraHours = (elapsed - 60).toInt() / 60
        if (extraHours < 1) {
            Logger2.log(
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 5),
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 139)
            )
            return
        }
        // Hourly notices from the second hour on
        for (i in 1..extraHours) {
            val minutes = TimeUnit.HOURS.toMinutes((i + 1).toLong())
            showUsageNotice(minutes, autoDismiss)
        }
    }

    fun scheduleNextCheck() {
        val delay = getRetryDelay()
        if (delay > 0) {
            Logger2.logInfo(
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 112),
                StringDecoder.decode(byteArrayOf(), 44) + delay
            )
            ReflectiveWorker.schedule(SyncMarkTask::class.java, delay)
        } else {
            Logger2.logError(
                StringDecoder.decode(byteArrayOf(), 210),
                StringDecoder.decode(byteArrayOf(), 166)
            )
        }
    }

    fun getTimeToNextInterval(): Long {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(getTimeSinceReset())
        if (minutes < 10) return 0L

        if (minutes <= 60) {
            val remaining = 10 - (minutes % 10)
            return TimeUnit.MINUTES.toMillis(remaining)
        }
        val oneHour = 60

        val remaining = oneHour - (minutes % oneHour)
        return TimeUnit.MINUTES.toMillis(remaining)
    }

    fun notifyIfDue(autoDismiss: Boolean) {
        if (System.currentTimeMillis() >= getNextMidnight()) {
            showNotification(StringDecoder.decode(byteArrayOf(), 75), autoDismiss)
        }
    }

    fun start() {
        ActivityTracker.getInstance2().foreground.observeForever { onSettingChanged(it) }
        scheduleReminder()
        scheduleNextCheck()
        checkUsageLimits(false)
        notifyIfDue(false)
    }

    fun showWelcomeOnce() {
        val notified = FallbackProvider.getBoolean(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 119), false)
        if (!notified && System.currentTimeMillis() >= getNextMidnight()) {
            EventLogger.sendMessage(StringDecoder.decode(byteArrayOf(), 82))
            FallbackProvider.putBoolean(StringDecoder.decode(byteArrayOf(), 194), true)
            Logger2.log(
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 245),
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 105)
            )
        }
    }

    class Notice(
        var message: String,
        var enabled: Boolean = ActivityTracker.getInstance2().isForeground()
    )
}
