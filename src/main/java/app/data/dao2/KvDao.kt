/*
 * Room DAO for the kvlite table, keyed by the keys column. upsert fills zero timestamps with the
 * current time, looks the key up, and then either updates the row, keeping its stored creation
 * time, or inserts it, all in one transaction. upsertAll runs upsert for each entry inside an
 * outer transaction. Both methods return the objects they were given, mutated in place.
 */
package app.data.dao2

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
abstract class KvDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(entry: KvEntry)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(list: List<KvEntry>)

    @Update
    abstract fun update(entry: KvEntry)

    @Update
    abstract fun updateAll(list: List<KvEntry>): Int

    @Delete
    abstract fun delete(entry: KvEntry): Int

    @Transaction
    open fun upsert(entry: KvEntry): KvEntry {
        // 未设置的时间戳补为当前时间
        val now = System.currentTimeMillis()
        // Zero counts as unset, so createdAt 0 with updateAt 500 becomes createdAt now and
        // updateAt 500; a nonzero updateAt is never refreshed here.
        if (entry.createdAt == 0L) {
            entry.createdAt = now
        }
        if (entry.updateAt == 0L) {
            entry.updateAt = now
        }
        val exists = findByKey(entry.key)
        if (exists != null) {
            // For an existing key, any createdAt the caller passed is replaced by the stored one.
            entry.createdAt = exists.createdAt
            update(entry)
        } else {
            insert(entry)
        }
        return entry
    }

    @Transaction
    open fun upsertAll(list: List<KvEntry>): List<KvEntry> {
        list.forEach { upsert(it) }
        return list
    }

    @Query("SELECT * FROM kvlite WHERE keys = :key LIMIT 1")
    abstract fun findByKey(key: String): KvEntry?

    @Query("SELECT COUNT(*) FROM kvlite")
    abstract fun count(): Int
}
