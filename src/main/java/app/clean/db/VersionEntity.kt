package app.clean.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "versionDB")
data class VersionEntity(
    @ColumnInfo(name = "_id")
    @PrimaryKey(autoGenerate = true)
    val id: Long? = 0L,
    @ColumnInfo(name = "version_code")
    val versionCode: Int? = 0,
    @ColumnInfo(name = "version_name")
    val versionName: String? = "",
    @ColumnInfo(name = "update")
    val update: String? = "",
)
