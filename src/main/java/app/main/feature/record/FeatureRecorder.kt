package app.main.feature.record

import app.cache.mmkv.SharedStore

/** Records each run of a feature (by its key): the time of the last run and how many runs there were. */
object FeatureRecorder {
    @JvmStatic
    fun record(key: String) {
        val store = SharedStore.store
        store.putLong(key, System.currentTimeMillis())
        store.putInt(key + COUNT_SUFFIX, store.getInt(key + COUNT_SUFFIX, 0) + 1)
    }

    @JvmStatic
    fun lastRun(key: String): Long = SharedStore.store.getLong(key, 0L)

    private const val COUNT_SUFFIX = "#count"
}
