package app.clean.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import app.decode.Base64Decryptor
import com.t.n.StringDecoder

/**
 * Room stores each instance as a row of table "CleanDB". The composite index on junk_type then
 * file_type serves filters on junk_type alone or on both columns. The file_path index and the
 * file_path/root_path pair serve lookups by path.
 */
@Entity(
    tableName = "CleanDB",
    indices = [
        Index(value = ["junk_type", "file_type"]),
        Index(value = ["strategy"]),
        Index(value = ["file_path"]),
        Index(value = ["file_path", "root_path"]),
        Index(value = ["pkg_name"])
    ]
)
/**
 * Every column is nullable. Only filePath and rootPath are var, so callers can repoint a record's
 * paths after it is built while the other columns stay fixed. rootPath and updateTime have
 * defaults, so callers may omit them.
 */
data class JunkCleanEntity(
    /** 主键 */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    val _id: Long? = 0L,

    /** 应用包名 */
    @ColumnInfo(name = "pkg_name")
    val packageName: String?,

    /** 应用名称 */
    @ColumnInfo(name = "app_name")
    val appName: String?,

    /** 垃圾类型 */
    @ColumnInfo(name = "junk_type")
    val junkType: Int?,

    /** 文件类型 */
    @ColumnInfo(name = "file_type")
    val fileType: Int?,

    /** 描述 */
    @ColumnInfo(name = "desc")
    val description: String?,

    /** 文件路径 */
    @ColumnInfo(name = "file_path")
    var filePath: String?,

    /** 根路径 */
    @ColumnInfo(name = "root_path")
    var rootPath: String? = Base64Decryptor.decode(byteArrayOf(), 255),

    /** 策略 */
    @ColumnInfo(name = "strategy")
    val strategy: Int?,

    /** 更新 */
    @ColumnInfo(name = "update")
    val updateTime: String? = ""
) {
    /**
     * Builds a one-line summary that appends each column after a label from the decoder calls, in
     * declaration order, and ends with ")". A null field appears as the text "null".
     */
    override fun toString(): String {
        return StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 227)).append(_id)
            .append(StringDecoder.decode(byteArrayOf(), 57)).append(packageName)
            .append(Base64Decryptor.decode(byteArrayOf(), 4)).append(appName)
            .append(StringDecoder.decode(byteArrayOf(), 182)).append(junkType)
            .append(Base64Decryptor.decode(byteArrayOf(), 94)).append(fileType)
            .append(StringDecoder.decode(byteArrayOf(), 206)).append(description)
            .append(StringDecoder.decode(byteArrayOf(), 137)).append(filePath)
            .append(Base64Decryptor.decode(byteArrayOf(), 198)).append(rootPath)
            .append(StringDecoder.decode(byteArrayOf(), 243)).append(strategy)
            .append(StringDecoder.decode(byteArrayOf(), 200)).append(updateTime).append(")")
            .toString()
    }
}
