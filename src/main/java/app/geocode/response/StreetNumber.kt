package app.geocode.response

import com.google.gson.annotations.SerializedName

/**
 * 逆地理里门牌与街道信息。
 */
data class StreetNumber(
    @SerializedName("direction") val direction: Any?,
    @SerializedName("distance") val distance: Any?,
    @SerializedName("location") val location: Any?,
    @SerializedName("number") val number: Any?,
    @SerializedName("street") val street: Any?
)
