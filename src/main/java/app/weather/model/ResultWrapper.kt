package app.weather.model

import com.google.gson.annotations.SerializedName

/** Minute-by-minute precipitation forecast of the weather service for the next hours. */
class ResultWrapper {
    @SerializedName("status")
    var status: String = ""

    @SerializedName("datasource")
    var datasource: String = ""

    @SerializedName("description")
    var description: String = ""

    /** Intensity per minute over the next two hours. */
    @SerializedName("precipitation_2h")
    var precipitation2h: List<Float> = emptyList()

    /** Intensity per minute over the next hour. */
    @SerializedName("precipitation")
    var precipitation: List<Float> = emptyList()

    /** Chance of precipitation for each coming half hour. */
    @SerializedName("probability")
    var probability: List<Float> = emptyList()

    /** The server's time of the answer, in seconds; set from the response. */
    var serverTime: Long = 0
}
