package app.user.cache.factory

import app.user.cache.model.UserCache

object CacheFactory {
    /** A new cache of the class, when it is a [UserCache] with a no-argument constructor; else null. */
    @JvmStatic
    fun create(clazz: Class<*>): UserCache? {
        if (!UserCache::class.java.isAssignableFrom(clazz)) return null
        return try {
            clazz.getDeclaredConstructor().newInstance() as UserCache
        } catch (e: ReflectiveOperationException) {
            null
        }
    }
}
