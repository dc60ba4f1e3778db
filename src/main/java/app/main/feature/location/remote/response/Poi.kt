package app.main.feature.location.remote.response

/** A point of interest of a reverse-geocoding answer. */
data class Poi(
    var name: String? = null
)
