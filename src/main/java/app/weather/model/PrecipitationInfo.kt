/*
 * Gson model holding a single date string, which is empty when the key is absent.
 */
package app.weather.model

import com.google.gson.annotations.SerializedName as oo0O0o0o

open class PrecipitationInfo {
    @oo0O0o0o("date")
    var date: String = ""
}
