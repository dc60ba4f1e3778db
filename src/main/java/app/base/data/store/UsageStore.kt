package app.base.data.store

import com.tencent.mmkv.MMKV

/** When each target (a page or tool opened from a feature) was last used. */
object UsageStore {
    private val store: MMKV by lazy { MMKV.defaultMMKV()!! }

    @JvmStatic
    fun save(target: String) {
        store.putLong(target, System.currentTimeMillis())
    }

    @JvmStatic
    fun lastUse(target: String): Long = store.getLong(target, 0L)
}
