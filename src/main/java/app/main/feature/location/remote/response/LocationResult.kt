package app.main.feature.location.remote.response

/** A located place as the network location lookup answers it: area code, city, district and coordinates. */
data class LocationResult(
    var adcode: String = "",
    var city: String = "",
    var district: String = "",
    var location: Coordinate = Coordinate()
) {
    data class Coordinate(
        var longitude: Double = 0.0,
        var latitude: Double = 0.0
    )
}
