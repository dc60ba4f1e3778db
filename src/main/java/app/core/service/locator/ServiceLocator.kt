package app.core.service.locator

import com.didi.drouter.api.DRouter

/**
 * Looks up services registered with DRouter's @Service by their interface, optionally narrowed by
 * an alias (the key or qualifier of the request).
 */
object ServiceLocator {

    class Options {
        var key: String = ""
        var qualifier: String = ""

        /** The alias form callers set: the same as [key]. */
        var alias: String
            get() = key
            set(value) {
                key = value
            }
    }

    class Request<T>(private val service: Class<T>) {
        val options = Options()

        val config: Options
            get() = options

        fun get(): T? = resolve()

        fun create(): T? = resolve()

        fun getService(): T? = resolve()

        fun resolve(): T? {
            val loader = DRouter.build(service)
            val alias = options.key.ifEmpty { options.qualifier }
            if (alias.isNotEmpty()) loader.setAlias(alias)
            return loader.getService()
        }
    }

    /** A request for [service]; [src] and [n] name the caller's hidden text and take no part. */
    @JvmStatic
    fun <T> request(src: ByteArray, n: Int, key: String, service: Class<T>): Request<T> =
        Request(service).also { it.options.key = key }

    @JvmStatic
    fun <T> build(src: ByteArray, n: Int, qualifier: String, service: Class<T>): Request<T> =
        Request(service).also { it.options.qualifier = qualifier }
}
