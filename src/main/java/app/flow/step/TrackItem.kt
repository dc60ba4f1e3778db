/*
 * Holds one track's text metadata, duration, size, URI string and optional artwork drawable as
 * immutable values.
 */
package app.flow.step

import android.graphics.drawable.Drawable

data class TrackItem(
    val title: String,
    val artist: String,
    val album: String,
    val duration: Long,
    val artwork: Drawable?,
    val size: Long,
    val uri: String
)
