/*
 * Holds the inputs for one load, with every field defaulting to zero or empty.
 */
package app.fetch.request2

data class FetchRequest(
    val retryCount: Int = 0,
    val path: String = "",
    val query: String = "",
    val label: String = ""
)
