/*
 * Defines the Room table users, holding a user id, a props string and creation, update and logout
 * times, with logout_at indexed for lookups by logout time.
 */
package app.data.dao

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(tableName = "users", indices = [Index(value = ["logout_at"])])
class UserEntity {
    @PrimaryKey
    @ColumnInfo(name = "id")
    var id: Int = 0

    @ColumnInfo(name = "user_id")
    var userId: String = ""

    @ColumnInfo(name = "props")
    var props: String = ""

    @ColumnInfo(name = "created_at", defaultValue = "0")
    var createdAt: Long = 0

    @ColumnInfo(name = "updated_at", defaultValue = "0")
    var updatedAt: Long = 0

    @ColumnInfo(name = "logout_at", defaultValue = "0")
    var logoutAt: Long = 0

}
