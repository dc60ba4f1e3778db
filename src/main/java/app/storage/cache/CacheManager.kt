package app.storage.cache

/**
 * The ad placement that the web page router opens its page for ([cachePath]): no file of the app sets it, so it
 * is empty until something names one, and the router then opens no page.
 */
object CacheManager {
    @JvmStatic
    var cachePath: String = ""
}
