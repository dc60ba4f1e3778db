package app.module.common.service

import java.util.concurrent.ConcurrentHashMap

/** Services registered under a name, for the kit to find. */
object ServiceRegistry {
    private val services = ConcurrentHashMap<String, Any>()

    @JvmStatic
    fun register(name: String, service: Any) {
        services[name] = service
    }

    @JvmStatic
    fun find(name: String): Any? = services[name]
}
