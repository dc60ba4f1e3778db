/*
 * Mutable coordinate pair in which latitude and longitude are aliases that read and write lat and
 * lng.
 */
package app.model.geometry

import com.t.n.StringDecoder

data class LatLng(var lat: Double, var lng: Double) {
    var latitude: Double get() = lat; set(value) { lat = value }
    var longitude: Double get() = lng; set(value) { lng = value }

    /**
     * Builds its text from two decoded strings placed before lat and before lng, then closes with
     * a parenthesis.
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 62) + lat +
            StringDecoder.decode(byteArrayOf(), 170) + lng + ")"
    }
}
