package app.util.service.lookup.registry

import com.didi.drouter.api.DRouter

/** Looks up a service registered with DRouter's @Service by its interface, narrowed by a tag (an alias) where one is given. */
object Crypto {

    class Options {
        var tag: String = ""
    }

    class Lookup<T>(private val service: Class<T>) {
        val options = Options()

        fun getSession(): T? {
            val loader = DRouter.build(service)
            if (options.tag.isNotEmpty()) loader.setAlias(options.tag)
            return loader.getService()
        }
    }

    /** A lookup of [service]; [src] and [n] name the caller's hidden text and take no part. */
    @JvmStatic
    fun <T> checkedClassLookup(src: ByteArray, n: Int, tag: String, service: Class<T>): Lookup<T> =
        Lookup(service).also { it.options.tag = tag }
}
