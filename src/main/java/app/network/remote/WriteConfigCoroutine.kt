package app.network.remote

import app.config3.Account2
import app.data.dao2.KvCache
import app.net.model.ApiResponse
import app.network.SessionRepository
import app.network.util.JsonHelper
import com.t.n.StringDecoder

object WriteConfigCoroutine {

    /**
     * 寫入配置到本地快取
     * @param data ApiResponse<Account2> 配置資料
     */
    suspend fun write(data: ApiResponse<Account2>): Boolean {
        SessionRepository.getInstance().accountData.postValue(data)
        val json = JsonHelper.toJson(data) ?: return false
        if (json.isNotEmpty()) {
            val key = StringDecoder.decode(byteArrayOf(), 28)
            KvCache.putString(key, json)
            return true
        }
        return false
    }
}
