/*
 * Holds one geocode result mapped field by field from JSON keys; several fields are typed Any, so
 * they accept whatever value shape the JSON carries. Coordinates come from parsing the location
 * string on each getLatLon call.
 */
package app.geocode.response

import app.geo.GeoParser
import app.json.annotation.JsonFieldName
import app.model.geometry.LatLng

data class ActivityHost(
    @field:JsonFieldName("adcode") val adcode: String,
    @field:JsonFieldName("city") val city: Any,
    @field:JsonFieldName("citycode") val citycode: String,
    @field:JsonFieldName("country") val country: String,
    @field:JsonFieldName("district") val district: Any,
    @field:JsonFieldName("formatted_address") val formattedAddress: Any,
    @field:JsonFieldName("level") val level: Any,
    @field:JsonFieldName("location") val location: String,
    @field:JsonFieldName("province") val province: Any,
    @field:JsonFieldName("township") val township: Any
) {

    /**
     * Starts as (-1.0, -1.0) until setLatLon or JSON mapping under the "latlon" key assigns it.
     */
    @field:JsonFieldName("latlon")
    private var latLon: LatLng = LatLng(-1.0, -1.0)

    fun setLatLon(latLon: LatLng) {
        this.latLon = latLon
    }

    // Always derived from the location string, not from the stored value
    fun getLatLon(): LatLng {
        // The parse runs on every call, so a changed or malformed location shows up on each read.
        return GeoParser.parseLatLng(location)
    }
}
