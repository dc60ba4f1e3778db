/*
 * Keeps send-scheduling state in InitManager.sharedPrefs. That state covers a next-send timestamp,
 * a units count and per-Tag counters. Each preference key comes from a decoded string.
 * calculateEventTime adds a delay to whatever getNextSend returns.
 */
package app.events.tracker

import app.decode.Base64Decryptor
import app.db.AppDatabaseProvider as InitManager
import app.log.Logger2
import com.text.codec.StringDecoder

object Timing {

    fun writeNextSend(
        timestamp: Long
    ) {
        InitManager.sharedPrefs
            .putLong(StringDecoder.decode(byteArrayOf(), 55), timestamp)
    }

    fun saveCurrentUnits(
        units: kotlin.Int
    ) {
        InitManager.sharedPrefs
            .putInt(Base64Decryptor.decrypt(byteArrayOf(), 180), units)
    }
    /**
     * With a stored value of 1000 and delayMillis 500 the result is 1500, and the Long sum wraps
     * on overflow.
     */
    fun calculateEventTime(delayMillis: kotlin.Long): kotlin.Long =
        getNextSend() + delayMillis

    fun getNextSend(): kotlin.Long =
        InitManager.sharedPrefs
            .getLong(StringDecoder.decode(byteArrayOf(), 193))

    fun getCurrentCount(): kotlin.Int =
        InitManager.sharedPrefs
            .getInt(Base64Decryptor.decrypt(byteArrayOf(), 2))


    class Tag(
        val featureName: String,
        val minutesPerTap: String
    ) {
        // Both parts are trimmed, so " Run " with "5" gives the same key as "Run" with "5".
        private val fullId: String = StringDecoder.decode(byteArrayOf(), 220) + featureName.trim().toString() + ":" + minutesPerTap.trim().toString()

        // No caching: each read and write goes straight to the preferences, so Tags with equal
        // trimmed parts share one count.
        var count: Int
            get() = InitManager.sharedPrefs.getInt(fullId)
            set(count) {
                InitManager.sharedPrefs.putInt(fullId, count)
            }

    }

    fun newTag(featureName: String, minutesPerTap: String): Tag = Tag(featureName, minutesPerTap)

    fun showLogs(): Boolean = Logger2.instance.isLoggable
}
