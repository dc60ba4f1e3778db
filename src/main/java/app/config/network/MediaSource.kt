/*
 * Pairs a title and URL with mutable metadata that defaults to -1, except decibel.
 */
package app.config.network

data class MediaSource(
    val title: String,

    val url: String
) {
    /**
     * Body properties are left out of the generated equals, hashCode and copy, which use only
     * title and url.
     */
    var height = -1

    var frameRate = -1

    var width = -1

    var duration = -1

    var offset = -1

    var decibel = 100
}
