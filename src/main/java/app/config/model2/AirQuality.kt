/*
 * Models air quality data mapped from JSON by the JsonFieldName keys. Pollutant readings are
 * floats starting at 0, while the index and its text each hold separate usa and chn values in
 * nested classes.
 */
package app.config.model2

import app.core.json.annotation.JsonFieldName

class AirQuality {
    @JsonFieldName("co")
    var co = 0f
    @JsonFieldName("aqi")
    var aqi: Pollutant? = null
    @JsonFieldName("pm10")
    var pm10 = 0f
    @JsonFieldName("pm25")
    var pm25 = 0f
    @JsonFieldName("so2")
    var so2 = 0f
    @JsonFieldName("description")
    var description: Description? = null
    @JsonFieldName("no2")
    var no2 = 0f
    @JsonFieldName("o3")
    var o3 = 0f

    class Pollutant {
        @JsonFieldName("usa")
        var usa = 0f
        @JsonFieldName("chn")
        var chn = 0f
    }

    class Description {
        @JsonFieldName("usa")
        var usa = ""
        @JsonFieldName("chn")
        var chn = ""
    }
}
