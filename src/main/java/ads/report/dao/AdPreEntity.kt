package ads.report.dao

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The index puts created_at first, so time-range queries can use it.
 */
@Entity(
    tableName = "adpre",
    indices = [Index(value = ["created_at", "ecpm", "adt", "space_id"])]
)
class AdPreEntity {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long = 0L

    @ColumnInfo(defaultValue = "0", name = "created_at")
    var createdAt: Long = 0L

    @ColumnInfo(name = "ev_name")
    var eventName: String = ""

    @ColumnInfo(name = "ecpm")
    var ecpm: Int = 0

    @ColumnInfo(name = "adt_raw")
    var adtRaw: String = ""

    @ColumnInfo(name = "adt")
    var adt: String = ""

    @ColumnInfo(name = "space_id")
    var spaceId: String = ""

    @ColumnInfo(name = "aid")
    var aid: String = ""
}
