package app.ipinfo

class PathJoiner(val base: String) {
    private var lastHash = 0
    private var lastResult = base

    // Returns the cached result when the path's hash code matches the previous call.
    fun joinPath(path: String): String {
        val hash = path.hashCode()
        if (hash == lastHash) return lastResult

        synchronized(this) {
            return if (path.endsWith('/')) {
                "$path$base"
            } else {
                "$path/$base"
            }.also {
                lastResult = it
                lastHash = hash
            }
        }
    }
}
