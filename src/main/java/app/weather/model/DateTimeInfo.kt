/*
 * Holds one datetime string read from the JSON "datetime" field.
 */
package app.weather.model

import app.json.annotation.JsonFieldName

open class DateTimeInfo {

    /**
     * 时间对象
     */
    @JsonFieldName(value = "datetime")
    var datetime: String = ""

}
