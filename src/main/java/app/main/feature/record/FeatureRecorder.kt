package app.main.feature.record

import com.tencent.mmkv.MMKV

/** Records each run of a feature (by its key): the time of the last run and how many runs there were. */
object FeatureRecorder {
    private val store: MMKV by lazy { MMKV.defaultMMKV()!! }

    @JvmStatic
    fun record(key: String) {
        store.putLong(key, System.currentTimeMillis())
        store.putInt(key + COUNT_SUFFIX, store.getInt(key + COUNT_SUFFIX, 0) + 1)
    }

    @JvmStatic
    fun lastRun(key: String): Long = store.getLong(key, 0L)

    private const val COUNT_SUFFIX = "#count"
}
