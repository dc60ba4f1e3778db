/*
 * Starts the GDT ad SDK when a provider event arrives and builds ad instances on request. onEvent
 * asks the shared retry policy whether a start attempt may run, records a timing start under this
 * provider's key, then initializes and starts the SDK. The start callbacks set the shared ready
 * flag and close the timing record with the result. load picks one of six adapter classes by
 * comparing the request's secret with decoded strings.
 */
package ad.gdt.interstitial

import sdk.ads.api.instance.AdInstance
import app.ads.mediation.bidding.logging.AdLogChannel as LogChannel
import app.ads.mediation.bidding.response.CodedException
import app.ads.mediation.bidding.response.RequestParams2
import app.ads.mediation.bidding.response.StringTriple
import app.timing.TimingRegistry
import app.process.AppContext
import app.net.timing.BaseProvider
import app.decode.Base64Decryptor
import app.log.output.log
import com.qq.e.comm.managers.GDTAdSdk
import com.t.n.StringDecoder

class GdtSdkInitializer : BaseProvider() {

    companion object {
        @JvmField
        val tag = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 116)
    }

    /**
     * The triple's second value is passed to GDTAdSdk.initWithoutStart, and the rest of the triple
     * is not read here.
     */
    override fun onEvent(triple: StringTriple) {

        // Start the GDT SDK once; a failed start (setReady(false)) lets the next event try again
        if (!SharedInstance.INSTANCE.retryPolicy.tryActivate()) {
            return
        }

        // region init-sdk
        LogChannel.DEFAULT.log(
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 135),
            StringDecoder.decode(byteArrayOf(), 146)
        )
        val config = triple
        // mark timing
        TimingRegistry.lazyInstance.markStart(key)
        // Step 1: Initialize GDTAdSdk
        GDTAdSdk.initWithoutStart(AppContext.context, config.second)
        // Step 2: Start initializing GDTAdSdk
        GDTAdSdk.start(object : GDTAdSdk.OnStartListener {
            override fun onStartSuccess() {
                // The ready flag is set before the timing finish is recorded, so code that checks
                // readiness sees true no later than the timing entry.
                SharedInstance.INSTANCE.setReady(true)
                // mark timing and result
                TimingRegistry.lazyInstance.markFinish(key, true)
                LogChannel.DEFAULT.log(
                    StringDecoder.decode(byteArrayOf(), 98),
                    StringDecoder.decode(byteArrayOf(), 165)
                )
            }

            override fun onStartFailed(e: Exception) {
                // Setting ready to false is what lets the retry policy's next tryActivate call
                // allow a new attempt.
                SharedInstance.INSTANCE.setReady(false)
                // mark timing and result
                TimingRegistry.lazyInstance.markFinish(key, false)
                LogChannel.DEFAULT.log(
                    Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 110),
                    Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 10)
                )
            }
        })

        // This log runs as soon as start returns, which may be before either callback has fired.
        LogChannel.DEFAULT.log(
            StringDecoder.decode(byteArrayOf(), 130),
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 224)
        )
        // endregion
    }

    override fun getKey(): String = StringDecoder.decode(byteArrayOf(), 81)

    override fun load(params: RequestParams2): AdInstance {
        // The log line includes params.secret.
        LogChannel.DEFAULT.log(
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 154),
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 222) + params.secret
        )
        // Branches are tried top to bottom and the first equal string wins; a secret that matches
        // none throws CodedException with code -1.
        return when (params.secret) {
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 224) -> InterstitialAdAdapter(
                params
            )

            StringDecoder.decode(byteArrayOf(), 195) -> GdtInterstitialAdapter(
                params
            )

            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 235) -> RewardVideoAdapter(
                params
            )

            StringDecoder.decode(byteArrayOf(), 252) -> Resource(
                params
            )

            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 43) -> NativeAdAdapter(
                params
            )

            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 61) -> SplashAdProvider(
                params
            )

            else -> throw CodedException(-1, Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 58))
        }
    }
}
