/*
 * Supplies one id per install. The first getMid reads it from the mid_provider preferences or, if
 * it is missing, stores a new random UUID there. After that the value is kept in memory.
 */
package app.util.version

import android.content.Context
import app.base.ui2.AppResources
import java.util.UUID

/** The install's machine id: made once (a random UUID) and kept in the app's preferences. */
class MidProvider private constructor() {

    @Volatile
    private var mid: String? = null

    /**
     * Double-checked: the volatile field is read without the lock and again inside it, so
     * concurrent first callers create at most one UUID.
     */
    fun getMid(): String = mid ?: synchronized(this) {
        mid ?: run {
            val prefs = AppResources.getApplication().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            prefs.getString(KEY_MID, null)
                ?: UUID.randomUUID().toString().also { prefs.edit().putString(KEY_MID, it).apply() }
        }.also { mid = it }
    }

    companion object {
        private const val PREFS_NAME = "mid_provider"
        private const val KEY_MID = "mid"

        @JvmStatic
        val instance: MidProvider by lazy { MidProvider() }
    }
}
