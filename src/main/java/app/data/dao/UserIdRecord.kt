package app.data.dao

import androidx.room.ColumnInfo

class UserIdRecord(val id: Int) {
    @ColumnInfo(name = "user_id")
    var userId: String = ""

    @ColumnInfo(name = "logout_at")
    var logoutAt: Long = 0
}
