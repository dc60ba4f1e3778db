package app.files

import app.core.service.locator.ServiceLocator

/**
 * Hidden-string helper of the service lookups: the request for [service] under [alias]; the bytes name
 * the caller's hidden text and take no part.
 */
object CacheStore {
    @JvmStatic
    fun <T> checkedClassLookup(src: ByteArray, key: Int, alias: String, service: Class<T>): ServiceLocator.Request<T> =
        ServiceLocator.request(src, key, alias, service)
}
