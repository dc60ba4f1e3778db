package app.model.geometry

import com.t.n.StringDecoder

data class LatLng(var lat: Double, var lng: Double) {

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 62) + lat +
            StringDecoder.decode(byteArrayOf(), 170) + lng + ")"
    }
}
