/*
 * Holds one IP lookup result as mutable string fields, each bound to a JSON key by JsonFieldName
 * and empty until filled.
 */
package app.ipinfo

import app.serialization.JsonFieldName

class IpInfo {
    @field:JsonFieldName("ip")
    var ip = ""

    @field:JsonFieldName("hostname")
    var hostname = ""

    @field:JsonFieldName("city")
    var city = ""

    @field:JsonFieldName("region")
    var region = ""

    @field:JsonFieldName("country")
    var country = ""

    @field:JsonFieldName("loc")
    var loc = ""

    @field:JsonFieldName("org")
    var org = ""
}
