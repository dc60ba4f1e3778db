/*
 * Titled, subtitled group of SuspendAction entries; entries default to null.
 */
package app.config.network

data class Section(
    val title: String,
    val subtitle: String,
    val entries: List<SuspendAction>? = null
)
