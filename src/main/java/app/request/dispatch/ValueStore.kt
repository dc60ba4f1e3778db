/*
 * Reads and writes per-name Int and Long values in a scoped key-value store, each accessor
 * appending its own fixed suffix to the name to form the store key. DailyCounter binds one name
 * and chains these accessors. next() raises a stored peak by one, records the current time and
 * updates a stored total. That total restarts at 1 when the calendar hour has changed, and
 * todayCount() writes 0 to it on an hour change. DailyCounter instances are kept per name in
 * dailyCounters for the life of the object.
 */
package app.request.dispatch

import app.decode.Base64Decryptor
import app.files.TextBuilders
import app.storage2.KeyValueStore
import app.storage2.MmkvStore
import com.t.n.StringDecoder
import java.util.Calendar

object ValueStore {

    private val storeLazy: Lazy<KeyValueStore> = lazy {
        MmkvStore.getInstance().scope(StringDecoder.decode(byteArrayOf(), 227))
    }
    /**
     * Maps the combined hash from keyOf to the composed key string.
     */
    private val keyCache = HashMap<Int, String>(128)
    private val dailyCounters = HashMap<String, DailyCounter>(64)


    private fun identity(s: String): String = s

    private fun store(): KeyValueStore = storeLazy.value

    private fun keyOf(prefix: String, suffix: String): String {
        // Int arithmetic wraps on overflow; the result is only used as the cache lookup key, so a
        // repeated prefix and suffix pair reuses the cached string instead of concatenating again.
        val hash = prefix.hashCode() * 31 + suffix.hashCode()
        return keyCache[hash] ?: run {
            val composed = TextBuilders.concat(prefix, suffix)
            keyCache[hash] = composed
            composed
        }
    }


    fun readCount(s: String): Int =
        store().getInt(keyOf(s, Base64Decryptor.decrypt(byteArrayOf(), 176)), 0)

    /**
     * Returns the same DailyCounter for repeated calls with one name.
     */
    fun dailyCounter(s: String): DailyCounter =
        dailyCounters.getOrPut(s) { DailyCounter(s) }

    fun writeCount(s: String, count: Int) {
        store().putInt(keyOf(s, Base64Decryptor.decrypt(byteArrayOf(), 196)), count)
    }



    fun readLast(s: String): Int =
        store().getInt(keyOf(s, StringDecoder.decode(byteArrayOf(), 138)), 0)

    fun readTotal(s: String): Int =
        store().getInt(keyOf(s, Base64Decryptor.decrypt(byteArrayOf(), 134)), 0)

    fun writeSlot(s: String, value: Int) {
        store().putInt(keyOf(s, StringDecoder.decode(byteArrayOf(), 151)), value)
    }

    fun writeTotal(s: String, value: Int) {
        store().putInt(keyOf(s, StringDecoder.decode(byteArrayOf(), 129)), value)
    }

    fun readPeak(s: String): Int =
        store().getInt(keyOf(s, Base64Decryptor.decrypt(byteArrayOf(), 189)), 0)

    fun readStamp(s: String): Long =
        store().getLong(keyOf(s, Base64Decryptor.decrypt(byteArrayOf(), 184)), 0L)

    fun writeStamp(s: String, ts: Long) {
        store().putLong(keyOf(s, StringDecoder.decode(byteArrayOf(), 245)), ts)
    }

    fun writeSlotCount(s: String, value: Int) {
        store().putInt(keyOf(s, StringDecoder.decode(byteArrayOf(), 67)), value)
    }

    class DailyCounter(val key: String) {
        /**
         * Starts at 0 for each new instance and is only raised by next(), so todayCount() returns
         * 0 until next() has run on this instance.
         */
        var count = 0

        fun todayCount(): Int {
            resetIfHourChanged()
            // Example: after one next() call, count is 1 and the stored value from readCount is
            // returned; before any call, 0 is returned without reading.
            return if (count == 0) 0 else ValueStore.readCount(key)
        }

        fun next(): Int {
            count++
            val peak = peak()
            setPeak(peak + 1)
            recordTick()
            return peak
        }

        private fun resetIfHourChanged(): Boolean {
            // A stamp of 0 (never written) becomes the epoch time, which normally falls on a
            // different day and hour than now.
            val prev = Calendar.getInstance().apply { timeInMillis = lastStamp() }
            val now = Calendar.getInstance()
            // Only day-of-year and hour are compared, so two times on the same day of the year and
            // in the same hour count as the same hour.
            val sameHour = now[Calendar.DAY_OF_YEAR] == prev[Calendar.DAY_OF_YEAR] &&
                now[Calendar.HOUR_OF_DAY] == prev[Calendar.HOUR_OF_DAY]
            if (!sameHour) {
                setTotal(0)
                return true
            }
            return false
        }

        private fun recordTick() {
            val prev = lastStamp()
            setStamp(System.currentTimeMillis())
            // A stamp below 1000 is treated as never recorded, and the total starts at 1.
            if (prev < 1000) {
                setTotal(1)
            } else if (!resetIfHourChanged()) {
                setTotal(readCount(key) + 1)
            } else {
                setTotal(1)
            }
        }

        fun lastStamp(): Long = ValueStore.readStamp(key)

        fun last(): Int = ValueStore.readLast(key)

        fun setTotal(v: Int) = ValueStore.writeTotal(key, v)

        fun setPeak(v: Int) = ValueStore.writeSlotCount(key, v)

        /**
         * Returns total() as it was before setSlot stores that value plus one.
         */
        fun nextSlot(): Int = total().also { slot ->
            setSlot(slot + 1)
        }

        /**
         * Returns last() as it was before setCountRaw stores that value plus one.
         */
        fun nextLast(): Int = last().also { last ->
            setCountRaw(last + 1)
        }

        fun setCountRaw(v: Int) = ValueStore.writeCount(key, v)

        fun peak(): Int = ValueStore.readPeak(key)

        fun setSlot(v: Int) = ValueStore.writeSlot(key, v)

        fun total(): Int = ValueStore.readTotal(key)

        fun setStamp(v: Long) = ValueStore.writeStamp(key, v)
    }

}
