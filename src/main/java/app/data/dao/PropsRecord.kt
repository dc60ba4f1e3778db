/*
 * Carries the props column and update time of the row with the given id; updateFrom copies props
 * and stamps the current time.
 */
package app.data.dao

import androidx.room.ColumnInfo

class PropsRecord(val id: Int)  {
    @ColumnInfo(name = "props")
    var props: String = ""

    @ColumnInfo(name = "updated_at")
    var updatedAt: Long = 0

    fun updateFrom(source: StaticPropsEntity) {
        this.props = source.props
        this.updatedAt = System.currentTimeMillis()
    }
}
