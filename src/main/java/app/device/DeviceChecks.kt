package app.device

import android.os.Build
import app.config3.ConfigStore
import app.flags.ActivityFlags
import app.resource.SystemPropertyReader
import com.t.n.StringDecoder
import java.util.Locale
import kotlin.jvm.JvmStatic

object DeviceChecks {
    @JvmStatic
    val isRestrictedDevice: Boolean
        get() {
            if (ActivityFlags.isWatch()) {
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
                    return false
                }
                val deviceName = SystemPropertyReader().getDeviceIdentifier().lowercase(Locale.getDefault())
                if (deviceName.contains(StringDecoder.decode(byteArrayOf(), 2))) {
                    return false
                }
            }
            // The flag is evaluated, but the result is always false
            if (isFlagSet) {
            }
            return false
        }

    private fun getApiBucket(): Int {
        val sdk = Build.VERSION.SDK_INT
        if (sdk < 24) return 0

        return when (sdk) {
            24, 25 -> 1
            26, 27 -> 2
            28     -> 3
            29     -> 4
            else   -> 4 + (sdk - 29)
        }
    }

    private val deviceKey: String?
        get() {
            val sessionConfig = ConfigStore.getSessionConfig()
            val appConfig = sessionConfig?.appConfig

            return when {
                ActivityFlags.isPhone() -> appConfig?.oText
                ActivityFlags.isTablet() -> appConfig?.pText
                ActivityFlags.isWatch() -> appConfig?.qText
                ActivityFlags.isTv() -> appConfig?.rText
                else -> null
            }
        }

    private val isPhoneLike: Boolean
        get() = !ActivityFlags.isTablet() && !ActivityFlags.isPhone()

    @JvmStatic
    val isSpecialDevice: Boolean
        get() = when {
            ActivityFlags.isPhone() -> true
            ActivityFlags.isTv() -> Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
            else -> false
        }

    @JvmStatic
    val isFlagSet: Boolean
        get() {
            val key = deviceKey
            if (key != null) {
                val index = getApiBucket()
                val bits = key.toCharArray()
                if (index in bits.indices) return bits[index] == '1'
            }
            return isPhoneLike
        }
}
