package app.config.registry

import app.core.data.settings.config.ConfigKeys
import java.util.concurrent.ConcurrentHashMap

/**
 * Typed switches of the app, each under a [Key] that holds its default. A value set with [set]
 * overrides the default until [remove].
 */
object ConfigRegistry {

    class Key<T>(val name: String, val defaultValue: T) {
        override fun toString(): String = name
    }

    private val values = ConcurrentHashMap<String, Any>()

    @JvmStatic
    val instance: ConfigRegistry
        get() = this

    /** The keys the app reads. */
    @JvmStatic
    val configs: ConfigKeys
        get() = ConfigKeys

    @JvmStatic
    fun get(key: Key<*>): Any? = values[key.name] ?: key.defaultValue

    @JvmStatic
    fun <T : Any> set(key: Key<T>, value: T) {
        values[key.name] = value
    }

    @JvmStatic
    fun remove(key: Key<*>) {
        values.remove(key.name)
    }
}
