package app.device4

import com.talmetec.tracking.ServerConfig
import com.bytedance.applog.AppLog
import com.t.n.StringDecoder
import app.decode.Base64Decryptor
import org.json.JSONException

class RemoteFetchTask(
    config: ServerConfig,
    val payload: ReportPayload,
    val endpoint: String,
    val callback: OaidCallback<ServerResponse>
) : Runnable {
    var client: ReportClient = RequestHolder(config)

    override fun run() {
        val doNotReportTask = client;
        doNotReportTask as RequestHolder
        val hashMap = HashMap<String, String>()
        hashMap[Base64Decryptor.decodeBase64Decrypt(
            byteArrayOf(),
            54
        )] = StringDecoder.decode(byteArrayOf(), 71);
        if (AppLog.getEncryptAndCompress()) {
            hashMap[StringDecoder.decode(
                byteArrayOf(),
                243
            )] = Base64Decryptor.decodeBase64Decrypt(
                byteArrayOf(),
                182
            )
            hashMap[Base64Decryptor.decodeBase64Decrypt(
                byteArrayOf(),
                231
            )] =
                Base64Decryptor.decodeBase64Decrypt(
                    byteArrayOf(),
                    13
                )
        } else {
            hashMap[Base64Decryptor.decodeBase64Decrypt(
                byteArrayOf(),
                134
            )] =
                StringDecoder.decode(
                    byteArrayOf(),
                    224
                )
        }
        val body = payload.toJson()
        var response: String? = null
        try {
            response = NetworkHelper.request(
                1,
                "${doNotReportTask.delegate.label}${
                    StringDecoder.decode(
                        byteArrayOf(),
                        180
                    )
                }$endpoint",
                hashMap,
                Util.encodeBody(body.toString()),
                2_000
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val isRespKeyEmpty = response.isNullOrEmpty()
        var api: ApiResponse<ServerResponse>?
        var code = -1
        if (isRespKeyEmpty) {
              api = ApiResponse()
              api.data = null
              api.code = -1
              api.message = StringDecoder.decode(byteArrayOf(), 210)
        } else {
            try {
                api =
                    ApiResponse.PARSER.parse(response!!, ServerResponse::class.java)
            }catch (e: JSONException) {
                api = null
                e.printStackTrace()
            }
        }
        var isError = true
        var message: String? = ""
        var result: ServerResponse? = null
        if (api != null) {
            result = api.data
            code = api.code
            message = api.message
            if (code == 0) {
                isError = false
            }
        }
        if (isError) {
            callback.onFailure(code, message)
        } else {
            result?.let { callback.onSuccess(it) }
        }
    }
}
