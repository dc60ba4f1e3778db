/*
 * Reads an ApiResponse<RuleConfig> JSON string from KvCache under a key decoded by Base64Decryptor
 * and parses it, or returns null.
 */
package app.network.remote

import app.config3.RuleConfig
import app.data.dao2.KvCache
import app.net.model.ApiResponse
import app.network.util.JsonHelper
import app.decode.Base64Decryptor
import app.common.type.reflect.TypeCapture

object LoadListCoroutine {

    class ListConfigTypeToken : TypeCapture<ApiResponse<RuleConfig>>()

    suspend fun load(): ApiResponse<RuleConfig>? {
        val key = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 249)
        // 读取快取資料
        val cacheJson = KvCache.getString(key)
        /**
         * An empty cached string counts as absent, so null is returned without parsing.
         */
        return if (cacheJson.isNotEmpty()) {
            JsonHelper.fromJsonType<ApiResponse<RuleConfig>>(cacheJson, ListConfigTypeToken().type)
        } else {
            null
        }
    }
}
