package app.media.model

/**
 * Pairs a MediaItem with an on/off flag, which defaults to on.
 */
class ConfigHolder(
    var target: MediaItem,
    var enabled: Boolean = true
)
