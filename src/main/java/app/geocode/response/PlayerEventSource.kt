package app.geocode.response

/** An answer of the location API as the result mappers of app.data.remote read it: [ApiResponse] of any data. */
typealias PlayerEventSource = ApiResponse<*>
