/*
 * Holds one process-wide mutable string list, which cache() hands out directly.
 */
package app.config4.cache

class EglCore {
    companion object CacheStore {
        private val cacheList: ArrayList<String> = arrayListOf()

        fun cache(): ArrayList<String> {
            return cacheList
        }
    }
}
