package app.worklog.dao

import app.data.dao2.KvCache
import io.reactivex.rxjava3.core.Single

/** The stored work counters and durations, each under its own key in the key-value table. */
class RecordRepository private constructor() {

    private val queries by lazy { RecordQueries(KvCache.rxCacheView()) }

    fun databaseLazy(): RecordQueries = queries

    class RecordQueries(private val cache: KvCache.RxCache) {
        fun queryCount(key: String): Single<Long> = cache.getLongAsync(key, 0L)

        fun queryDuration(key: String, defaultValue: Long): Single<Long> = cache.getLongAsync(key, defaultValue)
    }

    companion object {
        @JvmStatic
        val instance: RecordRepository by lazy { RecordRepository() }

        /** The key of one named record in a group. */
        @JvmStatic
        fun queryBy(label: String, name: String): String = KvCache.makeKey(label, name)
    }
}
