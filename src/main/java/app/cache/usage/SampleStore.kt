/*
 * Writes a ClockSample through PrefsFacade under the given key and parses it back. saveSample
 * always writes and returns true. loadSample logs each stage and returns null for a missing,
 * malformed or non-numeric entry, so callers treat null as no stored sample.
 */
package app.cache.usage

import app.network.util.StringHolder
import app.logging.Logger2
import app.prefs.shared.PrefsFacade
import app.decode.Base64Decryptor
import app.files.TextBuilders
import com.t.n.StringDecoder

/**
 * NetworkClock caches the last downloaded sample here,
 * stored as "elapsedBase|wallTime|realtimeBase".
 */
object SampleStore {

    private val storeName = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 71)

    @JvmField
    val sampleKey = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 188)

    @JvmField
    val lastKey = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 254)

    @JvmField
    val timeKey = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 81)

    /**
     * The result is always true, whatever the write does.
     */
    fun saveSample(key : String, sample : ClockSample) : Boolean {
        val logTag = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 76)
        val builder = StringBuilder()
        TextBuilders.appendString(byteArrayOf(), 212, builder, key)
        Logger2.log(StringHolder, logTag, builder.append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 189)).append(sample).toString())
        PrefsFacade.putString(key, StringBuilder().append(sample.elapsedBase).append("|").append(sample.wallTime).append("|").append(sample.realtimeBase).toString())
        return true
    }

    fun loadSample(key : String) : ClockSample? {
        val logTag = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 117)
        Logger2.log(StringHolder, logTag, TextBuilders.wrapStringAndBuild(byteArrayOf(), 178, StringBuilder(), key))
        // A missing key reads as the empty default, so absent and empty entries take the same null
        // path below.
        val stored = PrefsFacade.getString(key, "")
        val logTag2 = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 153)
        Logger2.log(StringHolder, logTag2, TextBuilders.appendStringAndBuild(byteArrayOf(), 124, StringBuilder(), stored))
        if (stored.isEmpty()) {
            Logger2.log(StringHolder, StringDecoder.decode(byteArrayOf(), 180), StringDecoder.decode(byteArrayOf(), 249))
            return null
        } else {
            val parts = stored.split("|")
            // 3 * 2 - 3 is 3, so the flag is true when the field count is wrong. For example,
            // "5|6" gives 2 parts and "1|2|3|4" gives 4, and both are rejected.
            val parsedParts = parts.size != (3 * 2 - 3)
            if (parsedParts) {
                Logger2.log(StringHolder, StringDecoder.decode(byteArrayOf(), 76), TextBuilders.appendSuffixAndBuild(byteArrayOf(), 219, StringBuilder().append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 61)).append(parts.size)))
                return null
            } else {
                // toLongOrNull yields null for blanks, decimals or values beyond Long range rather
                // than throwing. A leading minus sign still parses.
                val elapsedBase = parts[0].toLongOrNull()
                val wallTime = parts[1].toLongOrNull()
                val realtimeBase = parts[2].toLongOrNull()
                // One bad field rejects the whole entry, so "10|abc|30" returns null rather than a
                // partial sample.
                val baseFailure = elapsedBase == null || wallTime == null || realtimeBase == null
                if (baseFailure) {
                    Logger2.log(StringHolder, StringDecoder.decode(byteArrayOf(), 136), Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 119))
                    return null
                } else {
                    val sample = ClockSample()
                    // The null check above lets these nullable Longs be smart-cast to Long.
                    sample.elapsedBase = elapsedBase
                    sample.wallTime = wallTime
                    sample.realtimeBase = realtimeBase
                    val logTag3 = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 252)
                    Logger2.log(StringHolder, logTag3, Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 19) + sample)
                    return sample
                }
            }
        }
    }
}
