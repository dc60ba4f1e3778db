package ads.core.startup

import sdk.ads.api.instance.AdInstance
import app.log.TaggedLogger
import ads.core.sdk.api.request.AdRequestParams
import app.ads.mediation.bidding.response.CodedException
import app.ads.mediation.bidding.response.StringTriple
import app.timing.TimingRegistry
import app.process.AppContext
import ads.core.sdk.mediation.provider.AdPlatformProvider
import ad.reward.video.FeedAdAdapter
import ad.reward.video.NativeExpressAdAdapter
import ad.reward.video.PangleFullScreenAdapter
import ads.core.sdk.startup.adapter.PlayerEventSource
import ad.reward.video.RewardVideoAdapter
import ads.core.startup.tt.TTAdHelper
import ads.core.sdk.startup.tt.TtSdkState
import app.files.TextBuilders
import app.decode.Base64Decryptor
import com.t.n.StringDecoder

/**
 * Ad platform provider: creates ad instances by request type and initializes the SDK.
 */
class SchemeRouter : AdPlatformProvider() {

    override fun getRouteName(): String {
        return StringDecoder.decode(byteArrayOf(), 245)
    }

    override fun route(params: AdRequestParams): AdInstance {
        TaggedLogger.log(
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 119),
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 33) + params.secret
        )
        return when (params.secret) {
            StringDecoder.decode(byteArrayOf(), 6),
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 235) -> PangleFullScreenAdapter(params)
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 16) -> FeedAdAdapter(params)
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 236) -> NativeExpressAdAdapter(params)
            StringDecoder.decode(byteArrayOf(), 140) -> PlayerEventSource(params)
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 50) -> RewardVideoAdapter(params)
            else -> throw CodedException(-1, StringDecoder.decode(byteArrayOf(), 210))
        }
    }

    override fun sendRequest(request: StringTriple) {
        if (!TtSdkState.getState().isReady) {
            return
        }
        TaggedLogger.log(
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 132),
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 63)
        )
        TimingRegistry.getLazyInstance().markStart(getRouteName())
        TaggedLogger.log(
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 138),
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 44)
        )
        TTAdHelper.init(AppContext.getContext(), request.second, object : TTAdHelper.InitCallback() {
            override fun onFail(code: Int, message: String) {
                TtSdkState.setReady(false)
                TimingRegistry.getLazyInstance().markFinish(getRouteName(), false)
                val tag = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 58)
                val sb = StringBuilder()
                TextBuilders.appendDecodedInt(byteArrayOf(), 171, sb, code)
                TaggedLogger.log(tag, TextBuilders.buildWithDecoded(byteArrayOf(), 37, sb, message))
            }

            override fun onSuccess() {
                TtSdkState.setReady(true)
                TimingRegistry.getLazyInstance().markFinish(getRouteName(), true)
                TaggedLogger.log(
                    StringDecoder.decode(byteArrayOf(), 212),
                    Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 179)
                )
            }
        })
        TaggedLogger.log(
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 212),
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 25)
        )
    }

    companion object {
        @JvmField
        val modulePath: String = StringDecoder.decode(byteArrayOf(), 183)
    }

}
