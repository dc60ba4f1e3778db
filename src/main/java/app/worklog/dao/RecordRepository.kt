package app.worklog.dao

import app.data.dao2.KvCache
import app.data.local.DatabaseProvider
import io.reactivex.rxjava3.core.Single
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The stored work counters and durations, each under its own key in the key-value table, and the work log (the tracked events' table). */
class RecordRepository private constructor() {

    private val queries by lazy { RecordQueries(KvCache.rxCacheView()) }

    fun databaseLazy(): RecordQueries = queries

    /** One page (counted from 1) of the work log, newest first: when each tracked event was recorded. */
    suspend fun queryByProduct(page: Int, size: Int): List<Record>? = withContext(Dispatchers.IO) {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        DatabaseProvider.eventDao.getCreatedTimes(size, (page - 1) * size).map { Record(format.format(Date(it))) }
    }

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
