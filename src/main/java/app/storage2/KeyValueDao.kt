package app.storage2

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

/**
 * DAO of the kvlite table of [com.app.database.KvDatabase]; [CacheEntryDao] implements it.
 */
@Dao
abstract class KeyValueDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(e: KvRecord)

    @Update
    abstract fun update(e: KvRecord)

    @Query("SELECT * FROM kvlite WHERE keys = :k LIMIT 1")
    abstract fun findByKey(k: String): KvRecord?

    /**
     * Updates the record stored under the same key (keeping its creation time), or inserts it.
     */
    @Transaction
    open fun upsert(e: KvRecord): KvRecord {
        val now = System.currentTimeMillis()
        if (e.createdAt == 0L) {
            e.createdAt = now
        }
        if (e.updatedAt == 0L) {
            e.updatedAt = now
        }
        val exists = findByKey(e.key)
        if (exists != null) {
            e.createdAt = exists.createdAt
            update(e)
        } else {
            insert(e)
        }
        return e
    }
}
