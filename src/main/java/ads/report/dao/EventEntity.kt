/*
 * Maps the Room table common_pre, one row per event name and timestamp; common_eprop.eid refers to
 * its id, and the index serves time-plus-name filters.
 */
package ads.report.dao

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "common_pre",
    indices = [Index(value = ["created_at", "ev_name"])]
)
class EventEntity {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long = 0L

    @ColumnInfo(name = "ev_name")
    var eventName: String = ""

    @ColumnInfo(name = "created_at", defaultValue = "0")
    var createdAt: Long = 0
}
