/*
 * Saves a Stamp, made of a timestamp and a count, as Gson JSON in a SharedStore under a decoded
 * key. The store is fetched lazily.
 */
package app.store

import app.cache.mmkv.SharedStore
import com.google.gson.Gson
import com.t.n.StringDecoder
import lib.text.codec.ByteStrings

object StateStore {

    /**
     * Obtained on the first saveStamp call rather than when the object initializes.
     */
    private val sharedStore by lazy { SharedStore.instance }

    init {
        ByteStrings.decode(byteArrayOf(), 8)
    }

    @JvmStatic
    fun saveStamp(stamp: Stamp) {
        val json = Gson().toJson(stamp)
        sharedStore.putString(StringDecoder.decode(byteArrayOf(), 23), json)
    }

    /**
     * The fields are mutable vars, yet equals and hashCode depend on them. Changing a stamp while
     * it is a hash-map key or set element breaks later lookups.
     */
    class Stamp(
        var timestamp: Long,
        var count: Int
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Stamp) return false

            if (timestamp != other.timestamp) return false
            if (count != other.count) return false

            return true
        }

        override fun hashCode(): Int {
            // For timestamp 5 and count 2, the Long hash is 5, so the result is 31*5+2 = 157.
            var result = timestamp.hashCode()
            result = 31 * result + count
            return result
        }

        override fun toString(): String {
            return "${ByteStrings.decode(byteArrayOf(), 25)}${timestamp}${ByteStrings.decode(byteArrayOf(), 92)}$count" + ")"

        }
    }
}
