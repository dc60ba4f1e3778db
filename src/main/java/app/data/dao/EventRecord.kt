package app.data.dao

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/** A tracked event waiting in the `events` table until it is sent; [flags] 0 = not sent yet. */
@Entity(tableName = "events", indices = [Index(value = ["flags"])])
class EventRecord {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long = 0

    @ColumnInfo(name = "category")
    var category: String = ""

    @ColumnInfo(name = "action")
    var action: String = ""

    @ColumnInfo(name = "count", defaultValue = "1")
    var count: Int = 1

    @ColumnInfo(name = "level", defaultValue = "0")
    var level: Int = 0

    @ColumnInfo(name = "retry_count", defaultValue = "0")
    var retryCount: Int = 0

    @ColumnInfo(name = "local_time", defaultValue = "0")
    var localTime: Long = 0

    @ColumnInfo(name = "timestamp", defaultValue = "0")
    var timestamp: Long = 0

    @ColumnInfo(name = "payload")
    var payload: String = ""

    @ColumnInfo(name = "flags", defaultValue = "0")
    var flags: Int = 0

    @ColumnInfo(name = "created_at", defaultValue = "0")
    var createdAt: Long = 0

    @ColumnInfo(name = "updated_at", defaultValue = "0")
    var updatedAt: Long = 0
}
