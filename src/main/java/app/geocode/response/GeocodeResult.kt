package app.geocode.response

import com.google.gson.annotations.SerializedName

/** One match of a geocode (address to place) lookup; [location] is "longitude,latitude". */
data class GeocodeResult(
    @SerializedName("formatted_address") val formattedAddress: String = "",
    @SerializedName("country") val country: String = "",
    @SerializedName("province") val province: String = "",
    @SerializedName("city") val city: Any? = null,
    @SerializedName("citycode") val cityCode: Any? = null,
    @SerializedName("district") val district: Any? = null,
    @SerializedName("adcode") val adcode: String = "",
    @SerializedName("location") val location: String = "",
    @SerializedName("level") val level: String = ""
)
