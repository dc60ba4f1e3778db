/*
 * Reads an ApiResponse<AdConfig> stored as JSON in KvCache and parses it, returning null when the
 * stored string is empty.
 */
package app.network.remote

import app.config3.AdConfig
import app.data.dao2.KvCache
import app.network.util.JsonHelper
import app.net.model.ApiResponse
import com.t.n.StringDecoder
import app.common.type.reflect.TypeCapture

object LoadConfigCoroutine {

    /**
     * The subclass captures the full generic type, so the parser sees AdConfig inside ApiResponse.
     */
    class ConfigTypeToken : TypeCapture<ApiResponse<AdConfig>>()

    suspend fun load(): ApiResponse<AdConfig>? {
        val key = StringDecoder.decode(byteArrayOf(), 'd'.code)
        // 读取快取資料
        val cacheJson = KvCache.getString(key)
        return if (cacheJson.isNotEmpty()) {
            JsonHelper.fromJsonType<ApiResponse<AdConfig>>(cacheJson, ConfigTypeToken().type)
        } else {
            null
        }
    }
}
