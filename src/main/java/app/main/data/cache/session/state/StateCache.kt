package app.main.data.cache.session.state

import java.util.concurrent.ConcurrentHashMap

/** Values kept for the length of one screen session; cleared when the screen starts and ends. */
class StateCache private constructor() {

    private val values = ConcurrentHashMap<String, Any>()

    fun put(key: String, value: Any) {
        values[key] = value
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String): T? = values[key] as T?

    fun clear() {
        values.clear()
    }

    companion object {
        private @get:JvmName("instance") val instance by lazy { StateCache() }

        @JvmStatic
        fun getInstance(): StateCache = instance
    }
}
