/*
 * Carries only the user_id and updated_at columns of a row, plus its id.
 */
package app.data.dao

import androidx.room.ColumnInfo

class UserIdRecord(val id: Int) {
    @ColumnInfo(name = "user_id")
    var userId: String = ""

    @ColumnInfo(name = "updated_at")
    var updatedAt: Long = 0
}
