/*
 * Models one place read from JSON: name, adcode, coordinates, district and formatted address
 * texts, plus UI-only fields such as selection and town. The address property builds a display
 * string on every read by taking the first non-empty source in a fixed order. Equality and hashing
 * use only name and adcode, so entries that differ in coordinates or text still match in sets and
 * maps. toString joins every field, including the computed address, with decoded separator texts.
 */
package app.weather.model

import app.decode.Base64Decryptor
import app.files.TextBuilders
import app.json.annotation.JsonFieldName
import com.text.codec.StringDecoder

open class AddressInfo {
    /**
     * Kept out of equals and hashCode, so toggling selection never changes how an entry matches in
     * a set or map.
     */
    @Transient
    var isSelected:Boolean = false;

    @JsonFieldName(value = "n")
    var name: String = ""

    @JsonFieldName(value = "ac")
    var adcode: String = ""

    @JsonFieldName(value = "lng")
    var lng: String = ""

    @JsonFieldName(value = "lat")
    var lat: String = ""

    @JsonFieldName(value = "district")
    var district: String = ""

    /**
     * Marked transient with no JSON name; it is used only as the last fallback in buildAddress and
     * in toString.
     */
    @Transient
    var town :String = ""

    @JsonFieldName(value = "formatAddress")
    var formatAddress: String = ""

    @JsonFieldName(value = "formatDistrict")
    var formatDistrict :String = ""

    @Transient
    var label :String = ""

    /**
     * 构建地址
     */
    private fun buildAddress(): String {
        val address = StringBuilder()
        // Order of preference is formatAddress, then district, then name, then town; if all are
        // empty the result is an empty string.
        if (formatAddress.isNotEmpty()) {
            // For example, formatDistrict "A" and formatAddress "B" give "A", a separator, then
            // "B". If formatAddress equals formatDistrict but not name, name is the prefix
            // instead. If it equals both, only formatAddress is used.
            if (formatAddress != formatDistrict) {
                address.append(this.formatDistrict)
                address.append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),'v'.code))
            } else if (formatAddress != name) {
                address.append(this.name)
                address.append(StringDecoder.decode(byteArrayOf(),'J'.code))
            }
            address.append(this.formatAddress)
        } else if (district.isNotEmpty()) {
            address.append(this.district)
        } else if (name.isNotEmpty()) {
            address.append(this.name)
        } else if (town.isNotEmpty()) {
            address.append(this.town)
        }
        val ret = address.toString()
        return ret
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass means an instance of a subclass never equals a plain AddressInfo,
        // even with the same name and adcode.
        if (javaClass != other?.javaClass) return false

        other as AddressInfo
        if (name != other.name) return false
        if (adcode != other.adcode) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same two fields as equals, so equal objects always produce equal hash codes.
        var result = name.hashCode()
        result = 31 * result + adcode.hashCode()
        return result
    }


    /**
     * Not cached: each read calls buildAddress again, so it always reflects the current field
     * values.
     */
    val address: String
        get() = buildAddress()

    /**
     * 检查是否有经纬度坐标
     */
    fun hasCoordinates(): Boolean {
        // Only checks that both strings are non-empty; it does not check that they parse as
        // numbers.
        return lng.isNotEmpty() && lat.isNotEmpty()
    }

    override fun toString(): String {
        val cmdBuilder = StringBuilder()
        cmdBuilder.append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),173))
        cmdBuilder.append(name)
        cmdBuilder.append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),193))
        cmdBuilder.append(adcode)
        cmdBuilder.append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),85))
        cmdBuilder.append(lng)
        cmdBuilder.append(StringDecoder.decode(byteArrayOf(),153))
        cmdBuilder.append(lat)
        cmdBuilder.append(StringDecoder.decode(byteArrayOf(),103))
        cmdBuilder.append(district)
        cmdBuilder.append(StringDecoder.decode(byteArrayOf(),101))
        cmdBuilder.append(town)
        cmdBuilder.append(StringDecoder.decode(byteArrayOf(),52))
        cmdBuilder.append(isSelected)
        cmdBuilder.append(StringDecoder.decode(byteArrayOf(),21))
        cmdBuilder.append(formatAddress)
        cmdBuilder.append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),249))
        cmdBuilder.append(formatDistrict)
        cmdBuilder.append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),244))
        // Reading address here runs buildAddress, so the printed text follows the same fallback
        // order.
        cmdBuilder.append(address)
        return TextBuilders.appendDecodedRet(byteArrayOf(93, 116), 197, cmdBuilder)
    }
}
