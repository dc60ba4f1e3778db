package app.config3

import activity.databinding.AppInitializer
import app.network.SessionRepository

object ConfigStore {

    @JvmStatic
    var configUrl : String = AppInitializer.getToken()


    fun getSessionConfig(): Account2? {
        return SessionRepository.getInstance().getAccountLive()?.data
    }

    @Synchronized
    fun getConfigExtras(): Map<String, String>? {
        return SessionRepository.getInstance().getSession()?.extras
    }

    fun splitCsv(key: String): Array<String> {
        val raw = getString(key)
        if (raw.isEmpty()) return arrayOf()
        val parts = raw.split(',')
        if (parts.isEmpty()) return arrayOf()
        return parts.map { it.trim() }.toTypedArray()
    }

    fun getString(key: String): String {
        val extras = getConfigExtras()
        return if (extras != null) extras[key] ?: "" else ""
    }

    fun getInt(key: String, defaultValue: Int): Int {
        val s = getConfigExtras()?.get(key) ?: return defaultValue
        if (s.isEmpty()) return defaultValue
        return try {
            s.toInt()
        } catch (e: Exception) {
            defaultValue
        }
    }

    fun getIntArray(key: String): IntArray {
        val parts = splitCsv(key)
        if (parts.isEmpty()) return IntArray(0)
        val result = IntArray(parts.size)
        for (i in parts.indices) {
            result[i] = parts[i].toIntOrNull() ?: 0
        }
        return result
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return getInt(key, if (defaultValue) 1 else 0) != 0
    }
}
