/*
 * Groups a mutable active flag with a list item config and playlist options.
 */
package app.config.network

import app.download.model.ListItem

data class SessionState(
    var active: Boolean,
    val config: ListItem,
    val options: Playlist,
)
