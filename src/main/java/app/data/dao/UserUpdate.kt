package app.data.dao

import androidx.room.ColumnInfo

/** The columns of a user row that an update writes (by [id]): its user id and update time. */
class UserUpdate(
    @ColumnInfo(name = "id")
    val id: Int,
    @ColumnInfo(name = "user_id")
    var userId: String? = "",
    @ColumnInfo(name = "updated_at")
    var updatedAt: Long = 0
)
