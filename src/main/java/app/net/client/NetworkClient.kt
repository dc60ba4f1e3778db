package app.net.client

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.Build
import android.provider.Settings
import activity.databinding.AppInitializer
import java.util.UUID

/** Client-side identity that the network layer sends with its requests. */
object NetworkClient {

    /**
     * The device's stamp: a stable device id (Android id, else a random id kept in preferences),
     * the advertising id (read once through the OAID SDK) and the vendor.
     */
    object StampRecord {
        private const val PREFS = "stamp_record"
        private const val KEY_DEVICE_ID = "device_id"

        @Volatile
        private var deviceId: String? = null

        @Volatile
        private var oaid: String? = null

        @JvmStatic
        fun init(application: Application) {
            getDeviceId(application)
        }

        @SuppressLint("HardwareIds")
        @JvmStatic
        @Synchronized
        fun getDeviceId(context: Context): String {
            deviceId?.let { return it }
            val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            var id = prefs.getString(KEY_DEVICE_ID, null)
            if (id.isNullOrEmpty()) {
                id = runCatching {
                    Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                }.getOrNull()
                if (id.isNullOrEmpty()) id = UUID.randomUUID().toString()
                prefs.edit().putString(KEY_DEVICE_ID, id).apply()
            }
            deviceId = id
            return id
        }

        @JvmStatic
        @Synchronized
        fun getOaid(context: Context): String {
            oaid?.let { if (it.isNotEmpty()) return it }
            val value = AppInitializer.fetchOaid()
            oaid = value
            return value
        }

        @JvmStatic
        fun getVendor(context: Context): String = Build.MANUFACTURER ?: ""
    }
}
