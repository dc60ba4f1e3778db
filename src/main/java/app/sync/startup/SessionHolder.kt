/*
 * Keeps the current session and config responses in two state flows seeded from preferences, saves
 * each new value as JSON before publishing it, and derives the header string, query string and
 * login status from the session. Touching any member first runs both loads, so stored values are
 * read once when the object initializes; after that they change only through the save methods.
 */
package app.sync.startup

import app.json.ByteCipher
import app.json.GsonHelper
import app.net.model.ApiResult
import app.net.model.TrackingResponse
import app.observe.FlowUtil
import app.observe.LogSender
import app.prefs2.PrefsStore
import app.strings.StringCipher
import com.t.n.StringDecoder
import kotlinx.coroutines.flow.MutableStateFlow

object SessionHolder {

    /**
     * Converts the text to UTF-8 bytes, runs them through ByteCipher.transform, and rebuilds a
     * String from the result using the platform default charset.
     */
    private fun encodeString(s: String): String {
        val bytes = s.toByteArray(Charsets.UTF_8)
        val encrypted = ByteCipher.transform(bytes, encrypt = false)
        return String(encrypted)
    }

    /**
     * This can hold null, and every getter below turns a null session or field into an empty
     * string.
     */
    val sessionState = MutableStateFlow(loadSession())
    val configState = MutableStateFlow(loadConfig())

    fun saveSession(session: TrackingResponse?) {
        // A null argument is ignored, so the stored JSON and the flow keep their previous value; a
        // null JSON result from the serializer is stored as an empty string.
        if (session == null) return
        PrefsStore.setString(StringCipher.decode(byteArrayOf(), 38), GsonHelper.toJson7(session).orEmpty())
        FlowUtil.emit(sessionState, session)
    }

    fun saveConfig(configBean: ApiResult?) {
        if (configBean == null) return
        PrefsStore.setString(StringCipher.decode(byteArrayOf(), 192), GsonHelper.toJson7(configBean).orEmpty())
        FlowUtil.emit(configState, configBean)
    }

    // --- 2. 组装请求头字符串 ---
    fun buildHeaderString(): String {
        // Pairs with an empty value are dropped below, so with no saved session the device-ID pair
        // never appears.
        val headerMap = mapOf(
            StringCipher.decode(byteArrayOf(), 224) to LogSender.client.part1(),
            StringCipher.decode(byteArrayOf(), 104) to LogSender.client.part2(),
            StringDecoder.decode(byteArrayOf(), 238) to LogSender.client.part3(),
            StringDecoder.decode(byteArrayOf(), 94) to getDeviceId()
        )

        val sb = StringBuilder()
        headerMap
            .filterValues { it.isNotEmpty() }
            .forEach { (k, v) ->
                sb.append(k)
                    .append(StringDecoder.decode(byteArrayOf(), 166))
                    .append(v)
                    .append(StringDecoder.decode(byteArrayOf(), 197))
            }
        // Removes only the single trailing separator character added after the last pair; an empty
        // builder stays empty.
        val raw = sb.toString().dropLast(1)
        return encodeString(raw)
    }

    // --- 3. 组装查询字符串 ---
    fun buildQueryString(): String {
        val sb = StringBuilder()
        // 仅在用户 ID 非空时拼接
        if (getUserId().isNotEmpty()) {
            // The user ID is known to be non-empty here, so only the token can be filtered out: a
            // user ID of "42" with an empty token gives a single pair.
            val map = mapOf(
                StringDecoder.decode(byteArrayOf(), 78) to getUserId(),
                StringDecoder.decode(byteArrayOf(), 137) to getToken()
            )

            // 过滤空值后拼接键值对
            map
                .filterValues { it.isNotEmpty() }
                .forEach { (k, v) ->
                    sb.append(k).append(StringCipher.decode(byteArrayOf(), 170)).append(v).append(StringCipher.decode(byteArrayOf(), 251))
                }
        }

        // 去掉最后一个分隔符
        val raw = sb.toString().dropLast(1)
        return encodeString(raw)
    }

    // --- 4. 基础数据 Getter (全基于 sessionState) ---

    fun getToken(): String {
        return sessionState.value?.exHead?.dCode.orEmpty()
    }

    fun getUserId(): String {
        return sessionState.value?.exHead?.iCode.orEmpty()
    }

    fun getDeviceId(): String {
        return sessionState.value?.pHead?.uid.orEmpty()
    }

    fun getSessionKey(): String {
        return sessionState.value?.attributionId.orEmpty()
    }

    // --- 5. 状态检查 ---
    fun isLoggedIn(): Boolean {
        // A null session makes all four getters return an empty string, so this stays false until
        // a saved session fills all four fields.
        return getDeviceId().isNotEmpty() && getToken().isNotEmpty() && getUserId().isNotEmpty() && getSessionKey().isNotEmpty()
    }

    fun loadSession(): TrackingResponse? {
        val json = PrefsStore.getString(StringDecoder.decode(byteArrayOf(), 142), "")
        return GsonHelper.fromJson7(json, TrackingResponse::class.java)
    }

    fun loadConfig(): ApiResult? {
        val json = PrefsStore.getString(StringDecoder.decode(byteArrayOf(), 226), "")
        return GsonHelper.fromJson7(json, ApiResult::class.java)
    }
}
