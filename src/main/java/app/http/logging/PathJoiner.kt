/*
 * Joins a base path and a fixed segment with exactly one '/', and keeps the latest result for
 * reuse.
 */
package app.http.logging

class PathJoiner(
    val segment:String,
    val label:String,
) {

    private var currentPath: String = segment
    private var lastHash = 0

    fun join(base: String): String {
        // Reuse the last joined path while the base stays the same
        if (base.hashCode() == lastHash) {
            return currentPath
        }
        return synchronized(this) {
            // For example, base "/v1" and base "/v1/" both give "/v1/x" for segment "x".
            val path = if (base.endsWith('/')) {
                "$base$segment"
            } else {
                "$base/$segment"
            }
            this.currentPath = path
            this.lastHash = base.hashCode()
            currentPath
        }
    }
}
