/*
 * Keeps remote key-value configuration in memory. refresh() asks the registered Fetcher for a full
 * copy and replaces the stored values with it. The getters read whatever the last successful
 * refresh left.
 */
package activity.databinding.remote.config

import java.util.concurrent.ConcurrentHashMap

/**
 * 远程配置：由登记的拉取方取回键值，保存在内存中
 */
class RemoteConfigRepository private constructor() {

    /** 取回一份完整配置；失败时返回 null */
    fun interface Fetcher {
        fun fetch(): Map<String, String>?
    }

    private val values = ConcurrentHashMap<String, String>()

    @Volatile
    private var fetcher: Fetcher? = null

    @Volatile
    var lastRefreshTime: Long = 0L
        private set

    fun setFetcher(fetcher: Fetcher?) {
        this.fetcher = fetcher
    }

    /**
     * 刷新配置。非强制刷新时，距上次成功刷新不足 [MIN_INTERVAL_MS] 则沿用现有配置。
     * @return 配置是否为最新
     */
    fun refresh(force: Boolean): Boolean {
        // Example: after a success at time T, a non-forced call at T plus 5 minutes returns true
        // without fetching, and one at T plus 11 minutes fetches.
        if (!force && lastRefreshTime > 0L && System.currentTimeMillis() - lastRefreshTime < MIN_INTERVAL_MS) {
            return true
        }
        // A thrown exception and a null result both return false and leave the old values and time
        // as they were.
        val result = try {
            fetcher?.fetch()
        } catch (e: Exception) {
            null
        } ?: return false
        // Keys missing from the new result are dropped, not kept.
        values.clear()
        values.putAll(result)
        lastRefreshTime = System.currentTimeMillis()
        return true
    }

    fun getString(key: String, defaultValue: String = ""): String = values[key] ?: defaultValue

    /**
     * A value that does not parse as a number, such as "abc", falls back to the default, the same
     * as a missing key.
     */
    fun getInt(key: String, defaultValue: Int = 0): Int = values[key]?.toIntOrNull() ?: defaultValue

    companion object {
        /**
         * 10 minutes × 60 seconds × 1000 milliseconds = 600,000 ms.
         */
        const val MIN_INTERVAL_MS = 10 * 60 * 1000L

        private @get:JvmName("instance") val instance by lazy { RemoteConfigRepository() }

        @JvmStatic
        fun getInstance(): RemoteConfigRepository = instance
    }
}
