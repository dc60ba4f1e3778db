package app.service.core.request

import com.didi.drouter.api.DRouter

/**
 * A request for the registered service that implements [serviceClass]; [options] narrow it (the
 * service's alias key). [resolve] looks the service up in the router's service registry.
 */
class ServiceRequest(val serviceClass: Class<*>) {

    class Options {
        var key: String = ""

        /** The service's alias key, under the name some callers use. */
        var qualifier: String
            get() = key
            set(value) {
                key = value
            }
    }

    val options = Options()

    /** The service instance, or null when none is registered. */
    fun resolve(): Any? {
        val loader = DRouter.build(serviceClass)
        if (options.key.isNotEmpty()) {
            loader.setAlias(options.key)
        }
        return loader.getService()
    }

    fun get(): Any? = resolve()
}
