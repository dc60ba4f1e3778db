/*
 * Exposes two environment checks and a package query on the application context as read-only
 * properties, each computed once, on first read, through a lazy delegate and cached for the
 * process lifetime.
 */
package app.integrity.environment

import activity.databinding.EventLogger
import app.base.ui2.AppResources
import app.decode.Base64Decryptor
import com.t.n.StringDecoder

object DeviceChecks {
    private val rootLazy by lazy { checkRoot() }
    private val emulatorLazy by lazy { checkEmulator() }
    /**
     * This one has no try/catch: an exception from getPackageVersion reaches the reader of
     * deviceId, and lazy runs it again on the next read.
     */
    private val deviceIdLazy by lazy { EnvironmentCheck.getPackageVersion(AppResources.application) }

    // A check that fails with an exception is treated as positive.
    private fun checkRoot(): Boolean {
        return try {
            EnvironmentCheck.checkEnvironment(AppResources.application)
        } catch (e: Exception) {
            e.printStackTrace()
            EventLogger.trackEvent(StringDecoder.decode(byteArrayOf(), 3),hashMapOf(Base64Decryptor.decode(byteArrayOf(), 0) to e.message.toString()))
            true
        }
    }

    private fun checkEmulator(): Boolean {
        return try {
            EnvironmentCheck.hasIntentHandler(AppResources.application)
        } catch (e: Exception) {
            e.printStackTrace()
            // This follows the same pattern as checkRoot, with different decode offsets for the
            // event name and the key.
            EventLogger.trackEvent(StringDecoder.decode(byteArrayOf(), 81),hashMapOf(Base64Decryptor.decode(byteArrayOf(), 42) to e.message.toString()))
            true
        }
    }

    val isRooted: Boolean get() = rootLazy
    val isEmulator: Boolean get() = emulatorLazy
    val deviceId: String get() = deviceIdLazy
}
