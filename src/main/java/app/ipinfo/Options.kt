package app.ipinfo

import app.analytics3.AppManager
import app.data.local.JsonHelper
import app.decode.Base64Decryptor
import app.files.TextBuilders
import com.google.gson.JsonElement
import com.t.n.StringDecoder
import java.io.IOException
import okhttp3.Response

class Options {
    var retryCount: Int = 0
    var statusCode: Int = 0

    private var json: JsonElement? = null

    var message: String = ""

    fun getJson(): JsonElement {
        return json!!
    }

    fun getJsonOrNull(): JsonElement? = json

    fun hasJson(): Boolean = json != null

    fun setJson(json: JsonElement?) {
        this.json = json
    }

    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun parse(response: Response): Options {
            val json = response.body?.string()?.takeIf { it.isNotEmpty() }
            val options = if (json == null) {
                Options()
            } else {
                runCatching { JsonHelper.gson.fromJson(json, Options::class.java) }
                    .onFailure {
                        AppManager.getInstance().getLogger().error(
                            StringDecoder.decode(byteArrayOf(), 169),
                            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 179),
                            it
                        )
                    }
                    .getOrNull() ?: Options()
            }
            options.statusCode = response.code
            return options
        }
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 62)).append(statusCode)
            .append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 172)).append(retryCount)
            .append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 249)).append(message)
        return TextBuilders.appendDecodedOnly(byteArrayOf(), 4, builder)
    }
}
