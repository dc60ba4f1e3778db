/*
 * Keeps shared storage objects that are built lazily on first use: a Room database of key/value
 * records, its DAO and a coroutine scope on the IO dispatcher. Reading dao opens the database if
 * it is not open yet, and getValueOrDefault reads through that DAO. ScopeHolder gives callers a
 * context for running storage work off the main thread.
 */
package app.storage2

import androidx.room.Room
import app.binding.application.AppHolder
import app.decode.Base64Decryptor
import com.app.database.KvDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

object CacheRegistry {
    /**
     * Lazy, so the database is only built the first time the DAO is needed; multi-instance
     * invalidation lets writes from another instance invalidate this one's queries.
     */
    private val databaseLazy = lazy {
        Room.databaseBuilder(
            AppHolder.application,
            KvDatabase::class.java,
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 85)
        )
            .enableMultiInstanceInvalidation()
            .addMigrations(Migration1To2())
            .build()
    }

    private val daoLazy = lazy { databaseLazy.value.kvDao() }
    private val mutexLazy = lazy { Mutex2() }
    private val scopeHolderLazy = lazy { ScopeHolder() }

    val dao: KeyValueDao get() = daoLazy.value

    val scopeHolder: ScopeHolder get() = scopeHolderLazy.value

    /**
     * Empty holder class; carries no state.
     */
    class Mutex2

    /**
     * Every coroutine started on scope is a child of the single job, so cancelling job cancels all
     * of them.
     */
    class ScopeHolder {
        val dispatcher = Dispatchers.IO
        val job = Job()
        val context = dispatcher + job
        val scope = CoroutineScope(context)
    }

    /**
     * Returns the stored long for [key], or [defaultValue] when no record exists.
     */
    fun getValueOrDefault(key: String, defaultValue: Long): Long = dao.findByKey(key)?.longValue2 ?: defaultValue
}
