package app.core.util

import android.annotation.SuppressLint
import android.content.Context
import android.telephony.TelephonyManager

/** The SIM card's state and the phone's device id, as the analytics reports carry them. */
object SimInfo {
    @JvmStatic
    fun isSimReady(context: Context): Boolean {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager ?: return false
        return tm.simState == TelephonyManager.SIM_STATE_READY
    }

    /** The device id, or null where the system refuses it (no permission, Android 10 and later). */
    @JvmStatic
    @SuppressLint("MissingPermission", "HardwareIds")
    fun getDeviceId(context: Context): String? {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager ?: return null
        return try {
            @Suppress("DEPRECATION")
            tm.deviceId
        } catch (e: SecurityException) {
            null
        }
    }

    /** The name of the SIM's network operator, or null where the phone has none. */
    @JvmStatic
    fun getCarrier(context: Context): String? {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager ?: return null
        return tm.networkOperatorName
    }
}
