/*
 * Holds a weather answer's precipitation: the local status, data source and intensity, and the
 * nearest rain's status, distance and intensity.
 */
package app.config.model2

import app.core.json.annotation.JsonFieldName

/** Precipitation of a real-time weather answer: here, and the nearest rain. */
class Precipitation {
    /**
     * Both parts start as new objects with empty texts and zero numbers, so keys the JSON omits
     * keep those values.
     */
    @JsonFieldName("local")
    var local: Local = Local()
    @JsonFieldName("nearest")
    var nearest: Nearest = Nearest()

    class Local {
        @JsonFieldName("status")
        var status = ""
        @JsonFieldName("datasource")
        var datasource = ""
        @JsonFieldName("intensity")
        var intensity = 0f
    }

    class Nearest {
        @JsonFieldName("status")
        var status = ""
        @JsonFieldName("distance")
        var distance = 0f
        @JsonFieldName("intensity")
        var intensity = 0f
    }
}
