package base.spi.core.impl

import java.util.concurrent.ConcurrentHashMap

/**
 * Finds the implementations of a service interface: the classes that the project declares with
 * `@Service(function = [...])`, listed here by hand in the table that a router build plugin would generate.
 */
class SPI<T> private constructor(private val type: Class<T>) {

    /** One new instance of each listed implementation that this build holds. */
    fun loadAll(): List<T> = (TABLE[type.name] ?: emptyList()).mapNotNull { className ->
        try {
            val clazz = Class.forName(className)
            if (type.isAssignableFrom(clazz)) {
                val constructor = clazz.getDeclaredConstructor()
                constructor.isAccessible = true
                type.cast(constructor.newInstance())
            } else null
        } catch (e: ClassNotFoundException) {
            // The implementation's part is not in this build.
            null
        }
    }

    companion object {
        private val cache = ConcurrentHashMap<Class<*>, SPI<*>>()

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <T> of(type: Class<T>): SPI<T> = cache.getOrPut(type) { SPI(type) } as SPI<T>

        /** Service interface name to the names of its implementations. */
        private val TABLE: Map<String, List<String>> = mapOf(
            "app.init.spi.Initializer" to listOf(
                "app.init.AppInitializer",
                "app.init.ads.AppInitService",
                "app.analytics3.TrackInitializer",
                "app.events.tracker.AppInitService",
                "app.ads.baidu.init.StartupService",
                "app.ads.core.analytics.PlayerEventSource",
                "ads.core.config.StartupService",
                "ads.core.startup.ModuleInitService",
                "ad.gdt.interstitial.AppInitializer",
            ),
        )
    }
}
