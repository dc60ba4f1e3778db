/*
 * Exposes a count and two timestamps as properties backed by a private SharedPreferences file,
 * which is opened lazily from the AppManager app context. Reads default to zero when a key is
 * absent. Each setter writes through apply(), so the disk write is asynchronous but later reads
 * see the new value at once.
 */
package app.data.local

import android.content.Context
import android.content.SharedPreferences
import app.common.text.codec.ByteStrings
import app.analytics3.AppManager
import com.t.n.StringDecoder

object PreferenceStore {

    val countKey: String = ByteStrings.decode(byteArrayOf(), 63)
    val lastSyncKey: String = ByteStrings.decode(byteArrayOf(), 146)
    val lastUploadKey: String = StringDecoder.decode(byteArrayOf(), 4)

    private val preferencesLazy = lazy {
        AppManager.getInstance().getAppContext()
            .getSharedPreferences(ByteStrings.decode(byteArrayOf(), 84), Context.MODE_PRIVATE)
    }

    private val prefs: SharedPreferences by preferencesLazy

    var count: Int
        get() = prefs.getInt(countKey, 0)
        set(value) = prefs.edit().putInt(countKey, value).apply()

    var lastSyncTime: Long
        get() = prefs.getLong(lastSyncKey, 0L)
        set(value) = prefs.edit().putLong(lastSyncKey, value).apply()

    var lastUploadTime: Long
        get() = prefs.getLong(lastUploadKey, 0L)
        set(value) = prefs.edit().putLong(lastUploadKey, value).apply()
}
