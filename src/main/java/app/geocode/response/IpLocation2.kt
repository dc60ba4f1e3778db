/*
 * Holds one IP-location lookup response, with each property filled from the JSON key named in its
 * annotation. invTimeMillis parses invTime again on every read. toLatLng parses the location text
 * on every call. latLng is a separate mutable field that starts at (-1.0, -1.0) and is not set
 * from location.
 */
package app.geocode.response

import app.geo.GeoParser
import app.json.JsonFieldName
import app.model.geometry.LatLng
import com.t.n.StringDecoder

/**
 * IP location response data.
 */
data class IpLocation2(
  @JsonFieldName("adcode") val adCode: String,
  @JsonFieldName("city") val city: String,
  @JsonFieldName("country") val country: String,
  @JsonFieldName("district") val district: String,
  @JsonFieldName("info") val info: String,
  @JsonFieldName("infocode") val infoCode: String,
  @JsonFieldName("ip") val ip: String,
  @JsonFieldName("isp") val isp: String,
  @JsonFieldName("location") val location: String,
  @JsonFieldName("province") val province: String,
  @JsonFieldName("status") val status: String,
  @JsonFieldName("invTime") val invTime: String = StringDecoder.decode(byteArrayOf(), 72)
) {
  /** [invTime] read as seconds and converted to milliseconds, or 0 if it is not a number. */
  val invTimeMillis: Long
    get() {
      var millis = 0L
      try {
        // For example, "1700" yields 1,700,000. Text such as "12.5" makes toLong throw, so the 0
        // set above is returned.
        millis = invTime.toLong() * 1000
      } catch (_: Exception) {
      }
      return millis
    }

  fun toLatLng(): LatLng {
    return GeoParser.parseLatLng(location)
  }

  var latLng: LatLng = LatLng(-1.0, -1.0)
}
