package app.task

import java.util.concurrent.ConcurrentHashMap

/** Named start-up flags: which tasks have been set up. */
object TaskRegistry {
    private val flags = ConcurrentHashMap<String, Boolean>()

    @JvmStatic
    fun put(key: String, value: Boolean) {
        flags[key] = value
    }

    @JvmStatic
    fun get(key: String): Boolean = flags[key] ?: false
}
