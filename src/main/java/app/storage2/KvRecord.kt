/*
 * Defines the Room row for table kvlite, keyed by a unique string, with optional text, an int, a
 * long and two timestamps; column names differ from properties, e.g. longValue2 lives in int2.
 */
package app.storage2

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "kvlite")
data class KvRecord(
    @JvmField @PrimaryKey @ColumnInfo(name = "keys") val key: String,
    @JvmField @ColumnInfo(name = "text1", defaultValue = "''") var text: String? = null,
    @JvmField @ColumnInfo(name = "int1", defaultValue = "0") var intValue1: Int = 0,
    @JvmField @ColumnInfo(name = "int2", defaultValue = "0") var longValue2: Long = 0,
    @JvmField @ColumnInfo(name = "created_at", defaultValue = "0") var createdAt: Long = 0,
    @JvmField @ColumnInfo(name = "update_at", defaultValue = "0") var updatedAt: Long = 0
)
