package activity.databinding.remote.config

import app.config.remote.ConfigManager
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
    private var fetcher: Fetcher? = Fetcher { fetchConfig() }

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
        if (!force && lastRefreshTime > 0L && System.currentTimeMillis() - lastRefreshTime < MIN_INTERVAL_MS) {
            return true
        }
        val result = try {
            fetcher?.fetch()
        } catch (e: Exception) {
            null
        } ?: return false
        values.clear()
        values.putAll(result)
        lastRefreshTime = System.currentTimeMillis()
        return true
    }

    fun getString(key: String, defaultValue: String = ""): String = values[key] ?: defaultValue

    fun getInt(key: String, defaultValue: Int = 0): Int = values[key]?.toIntOrNull() ?: defaultValue

    companion object {
        const val MIN_INTERVAL_MS = 10 * 60 * 1000L

        /** How long a fetch waits for the config server's answer. */
        const val ANSWER_WAIT_MS = 15_000L

        /**
         * The app's config request ([app.config.remote.ConfigFetcher]): asks the config server (its address is a setting
         * of UrlHelper) and applies its answer to the app's RemoteConfig. The answer comes on the main thread, so this
         * waits on another one. Returns the config's extra values once a config came, else null.
         */
        private fun fetchConfig(): Map<String, String>? {
            val request = ConfigManager.getInstance().fetcher
            request.refresh()
            val end = System.currentTimeMillis() + ANSWER_WAIT_MS
            while (request.isFetching && System.currentTimeMillis() < end) Thread.sleep(50)
            if (request.isFetching || !request.useLongInterval) return null
            return request.settings.extraParams.mapValues { it.value.toString() }
        }

        private @get:JvmName("instance") val instance by lazy { RemoteConfigRepository() }

        @JvmStatic
        fun getInstance(): RemoteConfigRepository = instance
    }
}
