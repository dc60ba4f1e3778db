package app.config.store

import java.util.concurrent.ConcurrentHashMap

/**
 * Routes that a launch intent's extra key (and, more narrowly, key and value) lead to.
 */
class ConfigStore private constructor() {

    private val routes = ConcurrentHashMap<String, String>()

    /** Maps [key], or "key=value", to [route]. */
    fun put(key: String, route: String) {
        routes[key] = route
    }

    /** Hands [callback] the route for [key] and [value] (the key alone if no narrower one), or "". */
    fun resolve(key: String, value: String, callback: (String) -> Unit) {
        val route = routes[key + '=' + value] ?: routes[key] ?: ""
        callback(route)
    }

    class Accessor internal constructor() {
        private val store by lazy { ConfigStore() }

        fun get(): ConfigStore = store

        fun resolveInstance(): ConfigStore = store
    }

    companion object {
        @JvmField
        val accessor = Accessor()
    }
}
