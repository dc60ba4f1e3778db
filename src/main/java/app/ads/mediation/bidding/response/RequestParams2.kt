package app.ads.mediation.bidding.response

import androidx.collection.ArrayMap
import ad.bidding.info.AdDetail
import ad.bidding.info.BiddingInfo
import sdk.ads.api.AdStatus
import app.core.codec.text.decode.StringDecoder
import app.core.util.strings.StringBuilders
import com.tools.strings.StringCipher

class RequestParams2(val token: String, val channel: String, val code: String,val secret: String) : AdExtras, AdResponse {

    constructor(status: AdStatus,channel: String, code: String,secret: String) : this(status.errorMessage,channel,code,secret)

    var session: AdDetail?=null

    var secure: Boolean = false

    var typeInfo: BiddingInfo?=null

    var timestamp: Long = 0

    var aid: String=""

    var tag: String = ""

    var payload: String = ""

    var timeout: Int = 100

    // Falls back to the raw type when no value was set
    var url: String=""
        get() = field.ifEmpty { getRawType() }


    @Deprecated("type")
    fun getRawType(): String{
        return typeInfo?.rawType?:""
    }

    // Falls back to the raw type when no value was set
    var contentType: String = ""
        get() = field.ifEmpty { getRawType() }

    fun copy(): RequestParams2 {
        val copy = RequestParams2(token, channel, code,secret)
        copy.tag = tag
        copy.url = url
        copy.contentType = contentType
        copy.secure = secure
        copy.timestamp = timestamp
        copy.payload = payload
        copy.timeout = timeout

        // 浅拷贝 extras
        if (extras.isNotEmpty()) {
            copy.extras.putAll(extras as Map<String, Any>)
        }
        return copy
    }

    private val extras: ArrayMap<String, Any> = ArrayMap()

    // the request is handed on under the name of the source that answers it
    override fun adName(): String = tag

    override fun put(key: String, value: Any) {
        extras[key] = value;
    }

    override fun putAll(map: MutableMap<String, Any>): Boolean {
        map[StringDecoder.decodeBase64Decrypt(byteArrayOf(), 129)] = secret
        map[StringCipher.decrypt(byteArrayOf(), 2)] = contentType
        map[StringDecoder.decodeBase64Decrypt(byteArrayOf(), 201)] = url
        map[StringDecoder.decodeBase64Decrypt(byteArrayOf(), 74)] = url
        map[StringDecoder.decodeBase64Decrypt(byteArrayOf(), 123)] = secret
        map[StringDecoder.decodeBase64Decrypt(byteArrayOf(), 218)] = payload
        map[StringDecoder.decodeBase64Decrypt(byteArrayOf(), 74)] = channel
        map[StringCipher.decrypt(byteArrayOf(), 248)] = token
        map[StringCipher.decrypt(byteArrayOf(), 171)] = aid
        if (extras.isNotEmpty()) {
            map.putAll(extras)
        }
        return true
    }

    override fun toString(): String {
        return StringBuilders.appendStringCharRet(
            StringBuilders.newBuilderChar('[').append(tag).append(StringCipher.decrypt(byteArrayOf(), 41)),
            code,
            ']'
        )
    }


}
