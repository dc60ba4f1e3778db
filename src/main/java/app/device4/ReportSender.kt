package app.device4

import com.talmetec.tracking.ServerConfig
import app.files.codec.strings.decode.TextDecoder
import app.files.TextBuilders
import com.bytedance.applog.AppLog
import com.t.n.StringDecoder
import org.json.JSONException

/**
 * 拼接请求地址并发起请求，解析结果后通过回调返回
 */
class ReportSender(
    serverConfig: ServerConfig,
    val url: String,
    val body: String,
    val token: String,
    val callback: OaidCallback<ContentRecord>
) :
    Runnable {
    var serverConfig: ConfigSource

    init {
        this.serverConfig = RequestHolder(serverConfig)
    }

    override fun run() {
        var res: ApiResponse<ContentRecord>? = null
        val response = doHttpRequest()

        val empty = response == null || response.isEmpty()
        if (empty) {
            res = ApiResponse()
            res.data = null
            res.code = -1
            res.message = StringDecoder.decode(byteArrayOf(), 210)
        } else {
            try {
                res = ApiResponse.PARSER.parse(
                    response,
                    ContentRecord::class.java
                )
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        var success = false
        var code: Int = -1
        var message: String? = ""
        var data: ContentRecord? = null
        if (res != null) {
            code = res.code
            message = res.message
            data = res.data
            // 0 表示成功
            success = code == 0
        }

        if (success) {
            if (data != null) {
                callback.onSuccess(data)
            }
        } else {
            callback.onFailure(code, message)
        }
    }

    private val header: HashMap<String, String>
        get() {
            val map: HashMap<String, String> = HashMap()
            map.put(
                TextDecoder.decode(
                    byteArrayOf(),
                    200
                ), TextDecoder.decode(byteArrayOf(), 100)
            )

            map.put(
                StringDecoder.decode(
                    byteArrayOf(),
                    48
                ), TextDecoder.decode(byteArrayOf(), 203)
            )
            if (AppLog.getEncryptAndCompress()) {
                map.put(
                    TextDecoder.decode(
                        byteArrayOf(),
                        132
                    ), TextDecoder.decode(
                        byteArrayOf(),
                        68
                    )
                )
            }
            return map
        }

    private fun doHttpRequest(): String? {
        val config = serverConfig as RequestHolder
        val header: HashMap<String, String> = this.header
        val builder = StringBuilder()
        builder.append(config.serverConfig.label)
        TextBuilders.appendField(byteArrayOf(), 125, builder, url)
        TextBuilders.appendField(byteArrayOf(), 207, builder, body)
        val requestUrl = TextBuilders.appendFieldToString(byteArrayOf(), 249, builder, token)
        return try {
            NetworkHelper.request(0, requestUrl, header, null, 1000)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }


}
