/*
 * Holds the identity and IP-location columns of a static_props row under the same column names,
 * without props or created_at, plus the row id given at construction. updateFrom refreshes it from
 * a StaticPropsEntity, and attrId keeps its current value there.
 */
package app.data.dao

import androidx.room.ColumnInfo

class DeviceInfoRecord(val id: Int) {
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

    @ColumnInfo(name = "updated_at")
    var updatedAt: Long = 0

    fun updateFrom(source: StaticPropsEntity) {
        this.installId = source.installId
        this.oaid = source.oaid
        this.gaid = source.gaid
        this.ip = source.ip
        this.ipCountry = source.ipCountry
        this.ipRegion = source.ipRegion
        this.ipCity = source.ipCity
        // Stamped with the time of the copy, not with source.updatedAt.
        this.updatedAt = System.currentTimeMillis()
    }
}
