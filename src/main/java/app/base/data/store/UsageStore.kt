package app.base.data.store

import app.cache.mmkv.SharedStore

/** When each target (a page or tool opened from a feature) was last used. */
object UsageStore {
    @JvmStatic
    fun save(target: String) {
        SharedStore.store.putLong(target, System.currentTimeMillis())
    }

    @JvmStatic
    fun lastUse(target: String): Long = SharedStore.store.getLong(target, 0L)
}
