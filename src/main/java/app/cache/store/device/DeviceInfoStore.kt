package app.cache.store.device

import android.os.Build
import app.integrity.environment.DeviceChecks
import java.util.Locale
import java.util.TimeZone

/**
 * Device attributes attached to every analytics event. Read once; the map is shared and read-only.
 */
object DeviceInfoStore {

    private val info: Map<String, String> by lazy {
        mapOf(
            "brand" to Build.BRAND,
            "model" to Build.MODEL,
            "manufacturer" to Build.MANUFACTURER,
            "os_version" to Build.VERSION.RELEASE,
            "sdk_int" to Build.VERSION.SDK_INT.toString(),
            "language" to Locale.getDefault().language,
            "country" to Locale.getDefault().country,
            "timezone" to TimeZone.getDefault().id,
            "rooted" to DeviceChecks.isRooted.toString(),
            "emulator" to DeviceChecks.isEmulator.toString(),
        )
    }

    @JvmStatic
    fun getAllInfo(): Map<String, String> = info
}
