package app.ad.baidu.feed

import ads.core.function.ExtraBundle
import app.ad.nativead.SharedInstance
import app.ads.mediation.bidding.response.EventRequest
import app.ads.mediation.bidding.response.RequestParams2
import app.device3.SharedStringStore
import app.decode.Base64Decryptor
import app.files.TextBuilders
import app.log.TaggedLogger
import app.net.timing.TimedResponseTask
import app.process.AppContext
import app.ui.ActivityHost
import com.baidu.mobads.sdk.api.FullScreenVideoAd
import com.text.codec.StringDecoder
import java.util.LinkedHashMap

class AdCallbackHub(params: RequestParams2) : TimedResponseTask(params) {
    companion object {
        @JvmField
        val logTag = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(-80, -60, -18, -105, 33, 102, 29, 110, -88, 109, -73, -95, -19, 96, -53, 34), 25)

        private fun loadAd(hub: AdCallbackHub, placementId: String) {
            TaggedLogger.log(
                SharedStringStore.instance,
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(-72, -77, -26, -3, -125, -19, -123, -4, -100, -27, 90, -11, 3, 18, -46, -45), 72),
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 192)
            )
            hub.ad = FullScreenVideoAd(AppContext.context, placementId, hub.listener, false)
            hub.ad?.load()
        }
    }

    private var ad: FullScreenVideoAd? = null

    private var ecpm: Int? = null

    override fun isReady(): Boolean = ad != null

    override fun check(code: Int, param: Int, info: String): Boolean {
        if (getConfig().secure) {
            val map = LinkedHashMap<String, Any>()
            map[StringDecoder.decode(byteArrayOf(67, 76, 70, 80, 86, 77, 91, 99, -57, -53, -64, -57, -20, -14, -24, -56, -39, -12,), 72)] = code.toString()
            ad?.biddingFail(map, NoOpBiddingListener())
            return true
        }
        return false
    }



    // -1 when the SDK reported no eCPM level
    override fun getLoadTimeout(): Int = ecpm ?: -1


    override fun isEnabled(code: Int): Boolean {
        if (getConfig().secure) {
            val map = LinkedHashMap<String, Any>()
            map[Base64Decryptor.decodeBase64Decrypt(byteArrayOf(-4, -94, -74, -31, -105, 64, -97, 71, -24, -102, -84, -31, -9, -43, -94, -91, 85, -42), 77)] =
                code.toString()
            ad?.biddingSuccess(map, NoOpBiddingListener())
            return true
        }
        return false
    }

    private val listener = object : FullScreenVideoAd.FullScreenVideoAdListener {
        override fun playCompletion() {
            TaggedLogger.log(
                SharedStringStore.instance,
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 225),
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(90, -36, -54, -89, 115, 61, 91, 79, -37, -114, 107, -76, -91, 82, -31, -24), 124)
            )
        }

        override fun onAdClick() {
            TaggedLogger.log(
                SharedStringStore.instance,
                StringDecoder.decode(byteArrayOf(85, 86, 90, 103, 77, 80, 116, 100, -76, -49, -33, -28, -41, -79, -85, -72, -106, -22,), 82),
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 230)
            )
            this@AdCallbackHub.onAdClick()
        }

        override fun onAdClose(p0: Float) {
            TaggedLogger.log(
                SharedStringStore.instance,
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(50, -100, -108, -13, 51, 16, 51, 54, -103, -63, 68, -18, -71, 107, -83, -76), 169),
                StringDecoder.decode(byteArrayOf(92, 75, 107, 74, 72, 73, 75, 67, -37, -104, -102, -101, -83, -38, -60, -74, -59, -30,), 162),
            )
            this@AdCallbackHub.onAdClose()
        }

        override fun onAdFailed(p0: String?) {
            TaggedLogger.log(
                SharedStringStore.instance,
                StringDecoder.decode(byteArrayOf(78, 68, 90, 107, 66, 82, 122, 87, -36, -113, -53, -33, -24, -124, -63, -103, -50, -82,), 166),
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(-80, -60, -18, -105, 33, 102, 29, 110, -80, 70, -125, -30, -123, 91, -36, -103), 239)
            )
            onLoadFailed(-1, p0?:"")
        }

        override fun onAdLoaded() {
            TaggedLogger.log(
                SharedStringStore.instance,
                StringDecoder.decode(byteArrayOf(77, 75, 97, 120, 119, 72, 95, 73, -106, -51, -113, -28, -37, -60, -48, -37, -38, -81,), 147),
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(-74, -58, -95, 104, -17, -37, -111, -68, -86, 89, -47, 18, 93, 29, -6, -53), 67)
            )
            val ecpm = ad?.getECPMLevel()
            TaggedLogger.log(
                SharedStringStore.instance,
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(16, 88, 114, -53, -62, 50, -61, -91, 44, 4, 127, 101, 69, 54, -36, -46), 250),
                TextBuilders.appendDecoded(byteArrayOf(), 94, StringBuilder(), ecpm)
            )
            if (!ecpm.isNullOrEmpty())
                this@AdCallbackHub.ecpm = ecpm.toInt()
            onLoaded(this@AdCallbackHub)
        }

        override fun onAdShow() {
            TaggedLogger.log(
                SharedStringStore.instance,
                StringDecoder.decode(byteArrayOf(92, 75, 107, 74, 72, 73, 75, 67, -37, -104, -102, -101, -83, -38, -60, -74, -59, -30,), 162),
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(-115, -37, -21, -119, 75, -77, -94, -23, -31, 100, -117, -8, 35, 25, -22, -79), 61)
            )
            this@AdCallbackHub.onAdShow()
        }

        override fun onAdSkip(p0: Float) {
            TaggedLogger.log(
                SharedStringStore.instance,
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(-53, 49, 118, -16, 56, -22, -6, -62, -66, -116, 77, -121, 68, -22, 78, 122), 22),
                StringDecoder.decode(byteArrayOf(80, 81, 91, 100, 72, 72, 96, 92, -62, -51, -106, -33, -61, -80, 67, -9), 97)
            )
        }

        override fun onVideoDownloadFailed() {
            TaggedLogger.log(
                SharedStringStore.instance,
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(33, -92, 68, 63, 28, 55, -82, 60, -34, -82, -16, -115, 65, 106, 37, 57), 63),
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(-31, -51, -84, -89, -13, -83, 17, -112, 89, -31, 87, 117, -26, -85, 99, -46), 172)
            )
        }

        override fun onVideoDownloadSuccess() {
            TaggedLogger.log(
                SharedStringStore.instance,
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(-58, -37, 74, 10, -109, -116, 25, -99, -38, 125, 68, -115, -88, 3, -49, 106), 115),
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(99, -9, -59, -68, 75, 68, -96, -14, -68, 2, -49, -92, -18, -20, 86, 36), 54)
            )
        }

    }

    override fun loadAd(identifier: String, params: ExtraBundle?): Boolean {
        SharedInstance.INSTANCE.runWhenReady { loadAd(this, identifier) }
        return true
    }

    override fun showAd(
        request: EventRequest,
        params: ExtraBundle?,
        context: ActivityHost
    ): Boolean {
        TaggedLogger.log(
            SharedStringStore.instance,
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(-6, -38, -73, -48, 42, -104, -18, -110, -60, -5, -52, 111, 17, 47, -7, -110), 187),
            StringDecoder.decode(byteArrayOf(99, 74, 80, 86, 75, 109, 81, 73, -40, -58, -61, -12, -44, -123, -78, -74, -5, -128,), 53)
        )
        ad?.show()
        return true
    }

    override fun release() {
        super.release()
        ad = null
    }
}
