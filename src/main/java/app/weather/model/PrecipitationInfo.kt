package app.weather.model

import oOO0o0oo.oo00oOOO.oOO0o0oo.oO0oOOO0.oo0O0o0o

open class PrecipitationInfo {
    @oo0O0o0o("date")
    var date: String = ""
}
