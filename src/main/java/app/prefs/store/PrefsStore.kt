/*
 * A lazy singleton over one private SharedPreferences file named from the package name, holding a
 * token string and a lastSync timestamp. init must run before any property is used.
 */
package app.prefs.store

import android.content.Context
import android.content.SharedPreferences
import com.t.n.StringDecoder

class PrefsStore private constructor() {
    private var prefs: SharedPreferences? = null

    fun init(context: Context) {
        // Repeated init calls keep the first preferences instance.
        if (prefs != null) return
        prefs = context.getSharedPreferences(
            "${context.packageName}${StringDecoder.decode(byteArrayOf(), 59)}",
            Context.MODE_PRIVATE
        )
    }

    /**
     * Throws NullPointerException if read before init.
     */
    private val getPrefs: SharedPreferences get() = prefs!!

    /**
     * A missing token reads as an empty string, and a missing lastSync as 0.
     */
    var token: String
        get() = getPrefs.getString(StringDecoder.decode(byteArrayOf(), 209), "")!!
        set(value) { getPrefs.edit().putString(StringDecoder.decode(byteArrayOf(), 7), value).apply() }

    var lastSync: Long
        get() = getPrefs.getLong(StringDecoder.decode(byteArrayOf(), 81), 0L)
        set(value) { getPrefs.edit().putLong(app.decode.StringDecoder.decode(byteArrayOf(), 142), value).apply() }

    companion object {
        private val lazyInstance = lazy { PrefsStore() }
        @JvmStatic
        val instance: PrefsStore by lazyInstance
    }
}
