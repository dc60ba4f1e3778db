/*
 * Named, timestamped group of SessionState items with mutable expanded and selected flags.
 */
package app.config.network

data class Playlist(
    val name: String,
    val timestamp: Long,
    var isExpanded: Boolean,
    var isSelected: Boolean,
    var items: List<SessionState>? = null
)
