/*
 * Runs a configurable set of device probes and reports which ones fire. runConfiguredChecks reads
 * a list of check ids from the session config. It passes each id through runCheck to a
 * DeviceChecker or ShellExecutor probe and collects the ids whose probe returned true. When any
 * fired, the list is logged. Unless a cached boolean flag is already set, the list is also sent as
 * an event payload, and then a flag is stored in KvCache.
 */
package app.devicecheck

import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2
import app.base.ui2.AppResources
import app.config3.ReportEvent
import app.data.dao2.KvCache
import app.decode.StringDecoder
import app.rootcheck.probe.DeviceChecker
import app.rootcheck.probe.ShellExecutor
import app.events.EventSender
import app.network.SessionRepository
import com.text.codec.ByteStringDecoder

object DeviceCheckRunner {
    @JvmField
    val configString: String = StringDecoder.decode(byteArrayOf(), 213)

    // Maps a check id from the config to its probe; unknown ids never fail.
    private fun runCheck(checkId: Int): Boolean {
        if (checkId == 1) {
            return DeviceChecker.isAnyGlobalSettingEnabled(AppResources.getApplication())
        }
        if (checkId == 2) {
            return DeviceChecker.commandOutputMatches()
        }
        if (checkId == 3) {
            // For id 3 the second reflection probe runs only when the first returns false, because
            // || short-circuits.
            return DeviceChecker.reflectedValueMatches() || DeviceChecker.otherReflectedValueMatches()
        }
        if (checkId == 4) {
            return DeviceChecker.hasAnyProbeMatch()
        }
        if (checkId != 5) {
            return false
        }
        return ShellExecutor.canRunScript()
    }

    // Runs the checks listed in the config; failed ones are logged and reported once.
    suspend fun runConfiguredChecks(): Boolean {
        // Declared outside the try so the outer catch can still return whether any check had fired
        // before the exception.
        var anyFailed = false
        try {
            val config = SessionRepository.getConfig()
            val status: ReportEvent? = config.getStatus()
            val checkList = if (status != null) status.getSfCounter() else null
            // A missing status or a null or empty list means no checks are configured, which is
            // reported as nothing failed.
            if (checkList.isNullOrEmpty()) {
                return false
            }
            val parts = checkList.split(*arrayOf<String>())
            val results = HashMap<Int, Boolean>()
            val sb = StringBuilder()
            for (part in parts) {
                // A part that is not an integer becomes id 0, which runCheck treats as unknown.
                val checkId: Int = part.toIntOrNull() ?: 0
                val failed: Boolean = runCheck(checkId)
                results[checkId] = failed
                if (failed) {
                    // Each fired id is appended with a trailing comma; for example, ids 2 and 4
                    // firing give "2,4,".
                    sb.append("$checkId,")
                }
            }
            anyFailed = sb.toString().length > 0
            if (!anyFailed) {
                return false
            }
            Logger2.log(StringDecoder.decode(byteArrayOf(), 167) + sb)
            val reportedFlagKey = ByteStringDecoder.decode(byteArrayOf(), 230)
            // When the flag is already set the result is still true, but no event is sent.
            if (KvCache.getBoolean(reportedFlagKey, false)) {
                return true
            }
            val eventName = ByteStringDecoder.decode(byteArrayOf(), 140)
            val payload = mapOf(StringDecoder.decode(byteArrayOf(), 123) to sb.toString())
            EventSender.sendSuspend(eventName, payload)
            // A failure to store the flag is only printed, and the method still returns true.
            try {
                KvCache.putBoolean(StringDecoder.decode(byteArrayOf(), 126), true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return anyFailed
        }
    }
}
