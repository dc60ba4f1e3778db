/*
 * Reads a Long for the key through CacheRegistry, falling back to the default.
 */
package app.storage2

suspend fun getLong(key: String, defaultValue: Long): Long {
    return CacheRegistry.getValueOrDefault(key, defaultValue)
}
