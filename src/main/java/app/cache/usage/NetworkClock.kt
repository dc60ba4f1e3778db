/*
 * sync drives the path: fetchServerDate reads the time from a server chosen by pickServer, and a
 * new ClockSample pairs it with local clock readings. cacheSample then keeps that sample in memory
 * and persists it through SampleStore. getCachedSample serves the in-memory copy and loads from
 * SampleStore only while none is held.
 */
package app.cache.usage

import android.os.SystemClock
import app.network.util.StringHolder
import app.logging.Logger2
import app.decode.Base64Decryptor
import app.files.TextBuilders
import com.t.n.StringDecoder
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Reads the current time from the Date header of an HTTP response
 * and keeps it as a [ClockSample].
 */
class NetworkClock {

    companion object {
        @JvmField
        val serverUrl : String = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 9)
    }

    private val servers = arrayListOf(serverUrl)

    private var cachedSample : ClockSample? = null

    /**
     * With the single configured entry this always returns that URL. An empty list would yield
     * null.
     */
    private fun pickServer() : String? {
        return servers.randomOrNull()
    }

    private fun cacheSample(sample : ClockSample?) {
        if(sample != null) {
            cachedSample = sample
            SampleStore.saveSample(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 157), sample)
        }
    }

    /**
     * Returns the Date response header of a randomly picked server.
     */
    @Throws(IOException::class)
    private fun fetchServerDate() : Long {
        val server = pickServer()
        Logger2.log(StringHolder, StringDecoder.decode(byteArrayOf(), 207), TextBuilders.appendStringAndBuild(byteArrayOf(), 42, StringBuilder(), server))
        val url = URL(server)
        val urlConnection = url.openConnection()
        if (urlConnection is HttpURLConnection) {
            urlConnection.requestMethod = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 87)
        }
        urlConnection.readTimeout = 3000
        urlConnection.connectTimeout = 3000
        urlConnection.connect()


        // getDate returns 0 when the response carries no Date header.
        return urlConnection.getDate()
    }

    fun getCachedSample() : ClockSample? {
        // A failed load leaves the field null, so the next call retries the store.
        if(cachedSample == null) {
            cachedSample = SampleStore.loadSample(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 209))
        }
        return cachedSample
    }

    suspend fun sync() : Long {
        try {
            val serverTime = fetchServerDate()
            // Local clocks are read right after the response so they line up with the server time.
            val sample = ClockSample().apply {
                this.elapsedBase = serverTime
                this.wallTime = System.currentTimeMillis()
                this.realtimeBase = SystemClock.elapsedRealtime()
            }
            cacheSample(sample)
            return serverTime
        } catch(exc : Exception) {
            // Any failure skips caching, keeps the earlier sample and makes sync return 0.
            exc.printStackTrace()
        }
        return 0L
    }
}
