package app.cache.usage

import android.os.SystemClock
import app.common.text.decode.StringDecoder
import app.cache.sync.WorkScheduler
import com.text.codec.StringCipher

class UsageTracker private constructor() {

    private val source = lazy { NetworkClock() }
    private var first: ClockSample? = null

    private var lastRecord: ClockSample? = null

    private fun getSource(): NetworkClock {
        return source.value
    }

    private fun saveLastRecord(record: ClockSample?) {
        if (record == null) {
            return
        }
        if (lastRecord != null) {
            return
        }
        lastRecord = record
        SampleStore.saveSample(StringDecoder.decode(byteArrayOf(), 8), record)
    }

    private fun saveFirstRecord(record: ClockSample?) {
        if (record == null) {
            return
        }
        if (first != null) {
            return
        }
        first = record
        SampleStore.saveSample(StringCipher.decode(byteArrayOf(), 43), record)
    }

    fun getFirstRecord(): ClockSample? {
        if (first == null || !first?.isValid()!!) {
            val loaded = SampleStore.loadSample(StringDecoder.decode(byteArrayOf(), 205))
            if (loaded != null && !loaded.isValid()) {
                first = createRecord()
                SampleStore.saveSample(StringDecoder.decode(byteArrayOf(), 95), first!!)
            } else {
                first = loaded
            }
        }
        return first
    }

    fun start(): Boolean {
        if (getLastRecord() == null) {
            saveLastRecord(createRecord())
        }
        WorkScheduler.checkPendingWork(0L)

        return true
    }

    fun getLastRecord(): ClockSample? {
        if (lastRecord == null || !lastRecord!!.isValid()) {
            val loaded = SampleStore.loadSample(StringDecoder.decode(byteArrayOf(), 57))
            if (loaded != null && !loaded.isValid()) {
                lastRecord = createRecord()
                SampleStore.saveSample(StringCipher.decode(byteArrayOf(), 124), lastRecord!!)
            } else {
                lastRecord = loaded
            }
        }
        return lastRecord
    }

    fun createRecord(): ClockSample {
        val record = ClockSample()
        record.elapsedBase = getTotalUsage()
        record.wallTime = System.currentTimeMillis()
        record.realtimeBase = SystemClock.elapsedRealtime()
        return record
    }

    fun ensureFirstRecord() {
        if (getFirstRecord() == null) {
            saveFirstRecord(createRecord())
        }
    }

    // Advances the source sample's base by the realtime that passed since the sample was taken.
    fun getTotalUsage(): Long {
        val sample = getSource().getCachedSample()
        if (sample != null && sample.isValid()) {
            val now = SystemClock.elapsedRealtime()
            return sample.elapsedBase + now - sample.realtimeBase
        }
        return 0L
    }

    fun getFirstRecordTime(): Long {
        val record = getFirstRecord()
        return record?.estimateElapsed() ?: 0L
    }

    fun getLastRecordTime(): Long {
        val record = getLastRecord()
        return record?.estimateElapsed() ?: 0L
    }

    // Fills in the base of records that were created before a fetched time was available.
    suspend fun syncRecords(): Long {
        val serverTime = getSource().sync()
        if (serverTime <= 0) {
            return serverTime
        }

        val first = getFirstRecord()
        if (first != null && first.elapsedBase <= 0) {
            first.elapsedBase = serverTime - (SystemClock.elapsedRealtime() - first.realtimeBase)
            SampleStore.saveSample(StringDecoder.decode(byteArrayOf(), 135), first)
        }
        val last = getLastRecord()
        if (last != null && last.elapsedBase <= 0) {
            last.elapsedBase = serverTime - (SystemClock.elapsedRealtime() - last.realtimeBase)
            SampleStore.saveSample(StringDecoder.decode(byteArrayOf(), 252), last)
        }
        return serverTime
    }

    companion object {
        private val INSTANCE: UsageTracker by lazy { UsageTracker() }

        @JvmField
        val storageKey: String = StringDecoder.decode(byteArrayOf(), 101)

        @JvmStatic
        fun getInstance(): UsageTracker {
            return INSTANCE
        }
    }
}
