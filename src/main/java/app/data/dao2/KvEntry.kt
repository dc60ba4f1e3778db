/*
 * Room entity for one kvlite row: a string key, nullable text, an Int, a Long and two timestamps.
 * KvDao.upsert fills the timestamps in when they are zero.
 */
package app.data.dao2

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * KV 表
 * 表名：kvlite
 */
@Entity(tableName = "kvlite")
data class KvEntry(

    // 主键，对象唯一标识
    @PrimaryKey
    @ColumnInfo(name = "keys")
    val key: String,

    // 文本数据
    @ColumnInfo(name = "text1", defaultValue = "''")
    var text: String? = null,

    // 整数字段1，也用作布尔标记
    @ColumnInfo(name = "int1", defaultValue = "0")
    var int1: Int = 0,

    // 长整数字段2
    @ColumnInfo(name = "int2", defaultValue = "0")
    var int2: Long = 0,

    //创建时间
    @ColumnInfo(name = "created_at", defaultValue = "0")
    var createdAt: Long = 0, //创建时间

    //更新时间
    @ColumnInfo(name = "update_at", defaultValue = "0")
    var updateAt: Long = 0, //更新时间
)
{
    /**
     * Stores the flag as 1 or 0, while isInt1 treats any nonzero value as true, so a stored 2
     * reads as true.
     */
    fun setInt1Flag(flag: Boolean) {
        int1 = if (flag) 1 else 0
    }

    // 读取：转回 Boolean
    fun isInt1(): Boolean {
        return int1 != 0
    }

    // 文本数据与更新时间的另一种读法
    val blob: String get() = text.orEmpty()
    val updateTime: Long get() = updateAt
}
