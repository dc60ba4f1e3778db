/*
 * Serializes an ApiResponse<RuleConfig> to JSON and stores it in KvCache under a key from
 * Base64Decryptor, returning true only when a write happened.
 */
package app.network.remote

import app.config3.RuleConfig
import app.data.dao2.KvCache
import app.net.model.ApiResponse
import app.network.util.JsonHelper
import app.decode.Base64Decryptor

object WriteListCoroutine {

    /**
     * 寫入配置到本地快取
     * @param data ApiResponse<RuleConfig> 配置資料
     */
    suspend fun write(data: ApiResponse<RuleConfig>): Boolean {
        val json = JsonHelper.toJson(data) ?: return false
        // Only non-empty JSON is stored, and the key is decoded just before the write, so a null
        // or empty result skips decoding entirely.
        if (json.isNotEmpty()) {
            val key = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 157)
            KvCache.putString(key, json)
            return true
        }
        return false
    }
}
