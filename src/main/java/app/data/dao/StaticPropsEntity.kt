/*
 * Defines the Room table static_props, where each row holds install and advertising IDs, IP
 * location and a props string. DeviceInfoRecord and PropsRecord reuse its column names for parts
 * of a row and copy from it.
 */
package app.data.dao

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "static_props")
class StaticPropsEntity {
    /**
     * With autoGenerate, an id of 0 lets Room assign the next key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Int = 0

    @ColumnInfo(name = "install_id")
    var installId: String = ""

    @ColumnInfo(name = "attr_id")
    var attrId: String = ""

    @ColumnInfo(name = "oaid")
    var oaid: String = ""

    @ColumnInfo(name = "gaid")
    var gaid: String = ""

    @ColumnInfo(name = "ip")
    var ip: String = ""

    @ColumnInfo(name = "ip_country")
    var ipCountry: String = ""

    @ColumnInfo(name = "ip_region")
    var ipRegion: String = ""

    @ColumnInfo(name = "ip_city")
    var ipCity: String = ""

    @ColumnInfo(name = "props")
    var props: String = ""

    /**
     * The SQL default of 0 applies when an insert leaves this column out.
     */
    @ColumnInfo(name = "created_at", defaultValue = "0")
    var createdAt: Long = 0

    @ColumnInfo(name = "updated_at", defaultValue = "0")
    var updatedAt: Long = 0
}
