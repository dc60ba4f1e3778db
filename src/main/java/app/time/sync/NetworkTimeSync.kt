/*
 * NetworkTimeSync reads the current time from the Date header of a randomly chosen server URL. It
 * pairs that value with local wall-clock and elapsed-realtime readings and saves the record
 * through TimeRecordStore. cachedSession holds the last record in memory and is loaded from the
 * store lazily. syncTime is the entry point and turns any failure into 0.
 */
package app.time.sync

import android.os.SystemClock
import app.ads.core.logging.LogTag
import app.decode.Base64Decryptor
import app.log.output.log
import com.t.n.StringDecoder
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class NetworkTimeSync {

    companion object {
        @JvmField
        val sourceName: String = StringDecoder.decode(byteArrayOf(), 241)
    }

    private val serverUrls = arrayListOf<String>()


    /**
     * A null record is ignored. Otherwise the in-memory cache is updated before the record is
     * persisted.
     */
    private fun saveRecord(e: TimerState?) {
        if (e == null) return
        cachedSession = e
        TimeRecordStore.saveRecord(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 206), e)
    }

    // Takes the Date header of a randomly picked server as the current time.
    @Throws(IOException::class)
    private fun fetchServerTime(): Long {

        val urlString = pickServerUrl()
        LogTag.DEFAULT.log(
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 124),
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 104) + urlString
        )
        val url = URL(urlString)
        val connection = url.openConnection()
        if (connection is HttpURLConnection) {
            connection.requestMethod = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 76)
        }
        // Each timeout is 3000 ms, once for connecting and once for reading.
        connection.readTimeout = 3000
        connection.connectTimeout = 3000
        connection.connect()

        // URLConnection.date is 0 when the response has no Date header, which is the same value
        // syncTime returns on failure.
        val serverTime = connection.date
        return serverTime
    }

    private fun pickServerUrl(): String? {
        return serverUrls.randomOrNull()

    }

    private var cachedSession: TimerState? = null
    fun getCachedSession(): TimerState? {
        // The store is read only while the cache is null. If it also returns null, every later
        // call reads the store again.
        if (cachedSession == null) {
            cachedSession =
                TimeRecordStore.loadRecord(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 95))
        }
        return cachedSession
    }

    // Returns the server time, or 0 when it could not be fetched.
    suspend fun syncTime(): Long {
        var serverTime: Long
        try {
            serverTime = fetchServerTime()
            // The local readings are taken right after the fetch, so they sit close to the moment
            // the server reported.
            val timeEntry = TimerState()
            timeEntry.baseElapsed = serverTime
            timeEntry.startWallClock = System.currentTimeMillis()
            timeEntry.startRealtime = SystemClock.elapsedRealtime()
            saveRecord(timeEntry)

        } catch (e: Exception) {
            // Any exception, such as a network error or an empty URL list, leaves no record saved
            // and makes syncTime return 0.
            e.printStackTrace()
            serverTime = 0
        }
        return serverTime
    }
}
