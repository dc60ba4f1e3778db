package app.network.config

import app.network.api.LocationApi
import retrofit2.http.GET

/** The API paths whose requests the URL rewriter signs: those the location API declares. */
object SignedPaths {
    fun paths(): List<String> = LocationApi::class.java.methods.mapNotNull { it.getAnnotation(GET::class.java)?.value }
}
