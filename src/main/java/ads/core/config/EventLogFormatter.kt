package ads.core.config

import ads.core.function.Consumer2
import app.ads.mediation.bidding.response.RequestHolder
import app.decode.Base64Decryptor
import app.files.TextBuilders
import app.log.TaggedLogger
import com.t.n.StringDecoder

internal class EventLogFormatter() : Consumer2<RequestHolder> {
    companion object {
        @JvmField
        val LOOKUP_TAG = StringDecoder.decode(
            byteArrayOf(),
            97
        )
    }

    private fun getRawId(request: RequestHolder): String {
        return request.getLabel()
    }

    private fun getSource(request: RequestHolder): String {
        return request.getTitle()
    }

    private fun getCategory(request: RequestHolder): String {
        return request.getStoreCopy().getDisplayName()
    }

    private fun getPayload(request: RequestHolder): String {
        return request.host
    }

    private fun getCategoryName(request: RequestHolder): String {
        return request.getStoreCopy().getCategoryName()
    }

    private fun describeType(request: RequestHolder): String {
        return when (request.getKindAlias()) {
            RequestKindAlias.NORMAL -> Base64Decryptor.decrypt(byteArrayOf(), 224) + request.getSessionKeyAlias()
            RequestKindAlias.CACHED -> Base64Decryptor.decrypt(byteArrayOf(), 66) + request.getSessionKeyAlias()
            RequestKindAlias.PRE_CACHE -> StringDecoder.decode(byteArrayOf(), 5)
            RequestKindAlias.BIDDING -> Base64Decryptor.decrypt(byteArrayOf(), 6)
            RequestKindAlias.DIRECT -> StringDecoder.decode(byteArrayOf(), 172)
            RequestKindAlias.REWARDED -> StringDecoder.decode(byteArrayOf(), 139)
            RequestKindAlias.FULLSCREEN -> Base64Decryptor.decrypt(byteArrayOf(), 180)
            RequestKindAlias.BANNER -> StringDecoder.decode(byteArrayOf(), 9)
            RequestKindAlias.MREC -> StringDecoder.decode(byteArrayOf(), 161)
            RequestKindAlias.SDK_AD -> StringDecoder.decode(byteArrayOf(), 8)
            RequestKindAlias.SMART_BANNER -> Base64Decryptor.decrypt(byteArrayOf(), 7)
            RequestKindAlias.ADAPTIVE -> StringDecoder.decode(byteArrayOf(), 72)
        }
    }

    private fun getStatusLabel(request: RequestHolder): String {
        return if (request.isFinished()) StringDecoder.decode(
            byteArrayOf(),
            218
        ) else StringDecoder.decode(byteArrayOf(), 121)
    }

    private fun getTimestamp(request: RequestHolder): String {
        return request.getSubtitle()
    }

    override fun accept(request: RequestHolder) {
        val message: String = StringDecoder.decode(
            byteArrayOf(),
            41
        ) + getCategory(request) + Base64Decryptor.decrypt(byteArrayOf(), 231) + getTimestamp(request) + StringDecoder.decode(
            byteArrayOf(),
            137
        ) + getRawId(request) + Base64Decryptor.decrypt(byteArrayOf(), 248) + getSource(request) + StringDecoder.decode(
            byteArrayOf(),
            163
        ) + getStatusLabel(request) + StringDecoder.decode(
            byteArrayOf(),
            65
        ) + request.resolveCode() + Base64Decryptor.decrypt(byteArrayOf(), 159) + request.getAttempt() +
            Base64Decryptor.decrypt(byteArrayOf(), 100) + request.getStatusCode() +
            Base64Decryptor.decrypt(byteArrayOf(), 184) + describeType(
            request
        )
        TaggedLogger.divider(
            SharedStringStore.subLogger(Base64Decryptor.decrypt(byteArrayOf(), 59)),
            TextBuilders.appendStringCharRet(
                StringBuilder().append(Base64Decryptor.decrypt(byteArrayOf(), 252)).append(getCategoryName(request))
                    .append(Base64Decryptor.decrypt(byteArrayOf(), 145)),
                getPayload(request), ']'
            ), message
        )
    }
}
