/*
 * Turns comma-separated "latitude,longitude" text into LatLng values, averages two such points
 * into a midpoint, and shortens long strings. parseLatLng and parsePoint both split on commas and
 * assign the two parts in order, differing only in the value they return when the part count is
 * not two. midpoint splits its input into two pieces and parses each through parsePoint.
 */
package app.geo

import app.core.strings.codec.impl.StringDecoder
import app.model.geometry.LatLng
import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2
import com.t.n.PICa

/**
 * Helper for parsing and building LatLng instances.
 */
object GeoParser {
    private fun parsePoint(coordinates: String): LatLng {
        val latLng = LatLng(1.0, 1.0)
        val loc = coordinates.split(',')
        if (loc.size == 2) {
            latLng.latitude = loc[0].toDouble()
            latLng.longitude = loc[1].toDouble()
        }
        return latLng
    }

    fun parseLatLng(coordinates: String): LatLng {
        // (-1.0, -1.0) is returned for input without exactly two parts, for example "12.5" or
        // "1,2,3".
        val latLng = LatLng(-1.0, -1.0)
        val lines = coordinates.split(',')
        if (lines.size != 2) return latLng
        latLng.latitude = lines[0].toDouble()
        latLng.longitude = lines[1].toDouble()
        return latLng
    }

    fun midpoint(coordinates: String): LatLng {
        val latLng = LatLng(-1.0, -1.0)
        val lines = coordinates.split(*charArrayOf())
        if (lines.size != 2) return latLng
        val first = parsePoint(lines[0])
        val second = parsePoint(lines[1])
        latLng.latitude = (first.latitude + second.latitude) / 2
        latLng.longitude = (first.longitude + second.longitude) / 2
        Logger2.log(PICa.decode(byteArrayOf(), 253) + latLng)
        return latLng
    }

    /**
     * Strings of six or more characters keep only their first four plus a decoded suffix, so
     * "abcdef" keeps "abcd"; "abcde" comes back unchanged.
     */
    fun truncate(value: String): String {
        var s = value
        if (s.length >= 6) s = s.substring(0, 4) + StringDecoder.decode(byteArrayOf(), 22)
        return s
    }
}
