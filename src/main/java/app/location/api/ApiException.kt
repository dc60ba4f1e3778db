/*
 * Holds optional weather details, a raw value of type Raw and a timestamp; isEmpty looks at
 * details only.
 */
package app.location.api

abstract class ApiException<Raw> {
    var details: List<WeatherDetail>? = null

    var raw: Raw? = null

    var timestamp: Long = 0

    val isEmpty: Boolean
    get() = details.isNullOrEmpty()
}
