package app.user.cache.model

/** A per-user cache that can be made by class (see CacheFactory). */
interface UserCache {
    fun clear()
}
