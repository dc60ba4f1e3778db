package app.device2

import app.config3.ReportEvent
import app.prefs2.PrefsStore
import com.google.gson.Gson

/** Keeps the last user status the server reported, across starts. */
object DeviceSettings {

    private val key: String = DeviceSettings::class.java.name

    fun setStoredValue(event: ReportEvent) {
        PrefsStore.setString(key, Gson().toJson(event))
    }

    /** The stored status, or null when none was stored yet. */
    fun getStoredValue(): ReportEvent? {
        val json = PrefsStore.getString(key, "")
        if (json.isEmpty()) return null
        return try {
            Gson().fromJson(json, ReportEvent::class.java)
        } catch (e: Exception) {
            null
        }
    }
}
