/*
 * Maps the Room table common_eprop: named properties attached to a common_pre row through eid,
 * with a string value v1 and an integer v2 that EventDao sums and compares against thresholds.
 */
package ads.report.dao

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "common_eprop",
    indices = [Index(value = ["eid", "name"])]
)
class EventPropEntity {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long = 0L

    @ColumnInfo(name = "eid")
    var eventId: Long = 0L

    @ColumnInfo(name = "type")
    var type: Int = 0

    @ColumnInfo(name = "name")
    var name: String = ""

    @ColumnInfo(name = "v1")
    var v1: String = ""

    @ColumnInfo(name = "v2")
    var v2: Int = 0
}
