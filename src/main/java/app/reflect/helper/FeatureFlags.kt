package app.reflect.helper

import java.util.concurrent.ConcurrentHashMap

/** Named feature switches, as text, with one switch that turns the whole set on. */
object FeatureFlags {

    class Flags internal constructor() {
        private val values = ConcurrentHashMap<String, String>()

        fun lookup(key: String): String? = values[key]

        fun put(key: String, value: String) {
            values[key] = value
        }
    }

    @JvmField
    val current = Flags()

    private const val DEFAULT_KEY = "default"
    private const val ENABLED_KEY = "enabled"

    @JvmStatic
    fun defaultKey(): String = DEFAULT_KEY

    @JvmStatic
    fun isEnabled(): Boolean = current.lookup(ENABLED_KEY) == "1"
}
