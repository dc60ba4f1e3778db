package app.base.task

import java.util.concurrent.ConcurrentHashMap

/**
 * Process-wide store of values handed from one page to the next.
 */
class AppHost private constructor() {
    private val values = ConcurrentHashMap<Any, Any>()

    fun get(key: Any): Any? = values[key]

    fun read(key: Any): Any? = values[key]

    fun put(key: Any, value: Any?) {
        if (value == null) values.remove(key) else values[key] = value
    }

    fun set(key: Any, value: Any?) = put(key, value)

    fun remove(key: Any): Any? = values.remove(key)

    companion object {
        @JvmStatic
        val instance: AppHost = AppHost()

        /** This store as the pages write their flags to it ([Prefs.get]) and read them back ([Prefs.storage]). */
        @JvmStatic
        val prefs: Prefs = Prefs(instance)

        @JvmStatic
        fun instance(): AppHost = instance

        @JvmStatic
        fun getStorage(): AppHost = instance

        @JvmStatic
        fun prepare(): AppHost = instance
    }
}

/** A flag editor over an [AppHost]. */
class Prefs(private val host: AppHost) {
    fun get(): Prefs = this

    fun storage(): AppHost = host

    fun putBoolean(key: String, value: Boolean) = host.put(key, value)
}
