/*
 * Base type for the forecast blocks, holding the shared primary field.
 */
package app.weather.model

import app.json.annotation.JsonFieldName

open class ForecastBlock<T> {
    @JsonFieldName(value = "primary")
    var primary: String = ""
}
