/*
 * Supplies ad instances and SDK startup to the ad registry. load chooses an adapter class by
 * comparing params.secret against fixed decoded keys, and throws CodedException for any key it
 * does not know. onEvent starts SDK setup through TTAdHelper, but only when the
 * MainThreadRetryerImpl retry policy allows it. It records timing for the inherited key in
 * TimingRegistry. The init callbacks store the ready flag on the shared MainThreadRetryerImpl
 * instance, so other readers of that singleton see the outcome.
 */
package ads.core.startup

import sdk.ads.api.instance.AdInstance
import app.log.TaggedLogger
import app.ads.mediation.bidding.response.RequestParams2
import app.ads.mediation.bidding.response.CodedException
import app.ads.mediation.bidding.response.StringTriple
import app.timing.TimingRegistry
import app.process.AppContext
import app.net.timing.BaseProvider
import ad.reward.video.AppHolder
import ad.reward.video.NativeExpressAdAdapter
import ad.reward.video.PangleFullScreenAdapter
import ad.reward.video.PlayerEventSource
import app.ads.core.pangle.reward.Resource
import ads.core.startup.tt.TTAdHelper
import ads.core.startup.tt.MainThreadRetryerImpl
import app.files.TextBuilders
import app.decode.Base64Decryptor
import com.t.n.StringDecoder

/**
 * Ad platform provider: creates ad instances by request type and initializes the SDK.
 */
class SchemeRouter : BaseProvider() {

    override fun getKey(): String {
        return StringDecoder.decode(byteArrayOf(), 245)
    }

    override fun load(params: RequestParams2): AdInstance {
        TaggedLogger.log(
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 119),
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 33) + params.secret
        )
        // The branches are checked in order with String equality, so the first matching key wins.
        // Both keys on the first branch produce PangleFullScreenAdapter.
        return when (params.secret) {
            StringDecoder.decode(byteArrayOf(), 6),
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 235) -> PangleFullScreenAdapter(params)
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 16) -> AppHolder(params)
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 236) -> NativeExpressAdAdapter(params)
            StringDecoder.decode(byteArrayOf(), 140) -> PlayerEventSource(params)
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 50) -> Resource(params)
            else -> throw CodedException(-1, StringDecoder.decode(byteArrayOf(), 210))
        }
    }

    override fun onEvent(request: StringTriple) {
        // When tryActivate returns false, onEvent returns without logging, timing or calling init.
        if (!MainThreadRetryerImpl.INSTANCE.retryPolicy.tryActivate()) {
            return
        }
        TaggedLogger.log(
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 132),
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 63)
        )
        // The start is marked before init, so the markFinish in either callback closes the
        // interval for the same key.
        TimingRegistry.lazyInstance.markStart(key)
        TaggedLogger.log(
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 138),
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 44)
        )
        // The second element of the request triple is passed to init as its second argument.
        TTAdHelper.init(AppContext.context, request.second, object : TTAdHelper.Callback2 {
            override fun onFail(code: Int, message: String) {
                // On failure the ready flag is cleared and the timing is closed with false. The
                // code and message are then logged.
                MainThreadRetryerImpl.INSTANCE.setReady(false)
                TimingRegistry.lazyInstance.markFinish(key, false)
                val tag = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 58)
                val sb = StringBuilder()
                // The code is appended into sb first, and buildWithDecoded then combines sb with
                // the message to form the log text.
                TextBuilders.appendDecodedInt(byteArrayOf(), 171, sb, code)
                TaggedLogger.log(tag, TextBuilders.buildWithDecoded(byteArrayOf(), 37, sb, message))
            }

            override fun onSuccess() {
                MainThreadRetryerImpl.INSTANCE.setReady(true)
                TimingRegistry.lazyInstance.markFinish(key, true)
                TaggedLogger.log(
                    StringDecoder.decode(byteArrayOf(), 212),
                    Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 179)
                )
            }
        })
        // This log follows the init call directly. Whether it runs before or after the callbacks
        // depends on when TTAdHelper invokes them.
        TaggedLogger.log(
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 212),
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 25)
        )
    }

    companion object {
        /**
         * JvmField exposes modulePath to Java as a static field on SchemeRouter, without a getter.
         */
        @JvmField
        val modulePath: String = StringDecoder.decode(byteArrayOf(), 183)
    }

}
