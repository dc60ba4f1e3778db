package app.main.feature.location.remote.response

/** The neighbourhood of a reverse-geocoding answer's address component (its name comes as text, or as an empty list). */
data class Neighborhood(
    var name: Any? = null
)
