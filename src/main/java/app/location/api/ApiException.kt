package app.location.api

sealed class ApiException<Raw> {
    var details: List<ErrorDetail>? = null

    var raw: Raw? = null

    var timestamp: Long = 0

    val isEmpty: Boolean
    get() = details.isNullOrEmpty()
}
