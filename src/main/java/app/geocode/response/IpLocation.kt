package app.geocode.response

import com.google.gson.annotations.SerializedName

/**
 * Where the device's IP address lies (the IP address lookup's answer).
 * [status] is the lookup's status code as the server gives it.
 */
data class IpLocation(
    @SerializedName("adcode") val adcode: String = "",
    @SerializedName("city") val city: String = "",
    @SerializedName("district") val district: String = "",
    @SerializedName("location") val location: Point = Point(),
    @SerializedName("status") val status: Int = 0
) {
    /** A point on the map in degrees. */
    data class Point(
        @SerializedName("lng") val longitude: Double = 0.0,
        @SerializedName("lat") val latitude: Double = 0.0
    )
}
