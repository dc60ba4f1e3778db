package app.storage2

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "kvlite")
data class KvRecord(
    @PrimaryKey @ColumnInfo(name = "keys") val key: String,
    @ColumnInfo(name = "text1", defaultValue = "''") var text: String? = null,
    @ColumnInfo(name = "int1", defaultValue = "0") var intValue1: Int = 0,
    @ColumnInfo(name = "int2", defaultValue = "0") var longValue2: Long = 0,
    @ColumnInfo(name = "created_at", defaultValue = "0") var createdAt: Long = 0,
    @ColumnInfo(name = "update_at", defaultValue = "0") var updatedAt: Long = 0
)
