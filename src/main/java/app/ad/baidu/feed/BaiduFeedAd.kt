package app.ad.baidu.feed

import app.ad.nativead.NativeAdRenderer
import app.ad.nativead.SharedInstance
import ads.core.function.ExtraBundle
import app.net.timing.AbstractAdPresenter
import app.device3.SharedStringStore
import app.ads.mediation.bidding.response.CodedException
import app.ads.mediation.bidding.response.EventRequest
import app.ads.mediation.bidding.response.ListItem
import app.ads.mediation.bidding.response.RequestParams2
import app.process.AppContext
import app.files.TextBuilders
import ads.core.function.Consumer2
import app.decode.Base64Decryptor
import com.baidu.mobads.sdk.api.BaiduNativeManager
import com.baidu.mobads.sdk.api.NativeResponse
import com.baidu.mobads.sdk.api.RequestParameters
import com.baidu.mobads.sdk.api.XNativeView
import com.t.n.StringDecoder

/**
 * 百度信息流广告
 */
class BaiduFeedAd(private val config3: RequestParams2) : AbstractAdPresenter(config3) {

    private var nativeResponse: NativeResponse? = null

    private var ecpm: Int? = null

    override fun getConfig(): RequestParams2 = config3

    override fun isReady(): Boolean {
        return nativeResponse != null
    }

    override fun check(baseW: Int, baseH: Int, template: String): Boolean {
        if (getConfig().secure) {
            val map: LinkedHashMap<String, Any> = linkedMapOf(
                Base64Decryptor.decrypt(byteArrayOf(), 245) to baseW.toString()
            )
            nativeResponse?.biddingFail(map, NoOpBiddingListener())
        } else {
            return false
        }
        return true
    }

    override fun isEnabled(topPrice: Int): Boolean {
        if (getConfig().secure) {
            val map: LinkedHashMap<String, Any> = linkedMapOf(
                Base64Decryptor.decrypt(byteArrayOf(), 107) to topPrice.toString()
            )
            nativeResponse?.biddingSuccess(map, NoOpBiddingListener())
        } else {
            return false
        }
        return true
    }

    override fun loadAd(appId: String, extra: ExtraBundle?): Boolean {
        SharedInstance.INSTANCE.runWhenReady {
            SharedStringStore.instance.info(TAG, Base64Decryptor.decrypt(byteArrayOf(), 249))
            BaiduNativeManager(AppContext.context, appId).loadFeedAd(
                RequestParameters.Builder().build(), feedListener
            )
        }
        return true
    }

    override fun release() {
        super.release()
        nativeResponse = null
    }

    override fun logLoadStart(request: EventRequest) {
        super.logLoadStart(request)
        val logger = SharedStringStore.instance
        logger.info(TAG, StringDecoder.decode(byteArrayOf(), 246))

        if (request.listener == null) {
            return
        }

        logger.info(
            TAG,
            java.lang.StringBuilder().append(Base64Decryptor.decrypt(byteArrayOf(), 153)).append(request.listener == null)
                .toString()
        )

        val index = request.listener?.rowIndex ?: -1
        if (index == 3) {
            val view: XNativeView? = request.listener?.view as? XNativeView
            logger.info(
                TAG,
                java.lang.StringBuilder().append(Base64Decryptor.decrypt(byteArrayOf(), 34)).append(view == null)
                    .toString()
            )
            view?.render()
            logger.info(TAG, Base64Decryptor.decrypt(byteArrayOf(), 14))
        } else {
            logger.info(
                TAG,
                TextBuilders.appendIntAndBuild(byteArrayOf(), 195, java.lang.StringBuilder(), index)
            )
        }
    }

    override fun getLoadTimeout(): Int {
        return ecpm ?: -1
    }

    @Throws(CodedException::class)
    override fun getNativeData(request: EventRequest): ListItem {
        SharedStringStore.instance.info(TAG, Base64Decryptor.decrypt(byteArrayOf(), 134))
        val response = nativeResponse
            ?: throw CodedException(500300, Base64Decryptor.decrypt(byteArrayOf(), 103))

        // 广告标题和描述
        val title = response.title ?: ""
        val describe = response.desc ?: ""
        // 广告图标
        val iconUrl = response.iconUrl ?: ""
        val extraValue = StringDecoder.decode(byteArrayOf(), 238)

        put(StringDecoder.decode(byteArrayOf(), 138), title)
        put(Base64Decryptor.decrypt(byteArrayOf(), 13), describe)

        val viewType = 0
        val contentType: Int
        if (response.materialType == NativeResponse.MaterialType.VIDEO) {
            // 视频广告样式
            contentType = 3
        } else {
            // 普通广告样式
            contentType = 1
        }
        SharedStringStore.instance.info(
            TAG, Base64Decryptor.decrypt(byteArrayOf(), 94) + response.materialType
        )
        val picUrls = response.multiPicUrls
        val view = NativeAdRenderer.createView(response)
        val builder = java.lang.StringBuilder()
        TextBuilders.appendInt(byteArrayOf(), 203, builder, contentType)
        SharedStringStore.instance.info(
            TAG,
            builder.append(Base64Decryptor.decrypt(byteArrayOf(), 12)).append(view).toString()
        )
        val listItem = ListItem(
            viewType, title, describe,
            view,
            contentType, picUrls, extraValue, iconUrl
        )
        listItem.tag = response.baiduLogoUrl

        // 绑定点击事件
        listItem.pageSource = Consumer2 { binder ->
            nativeResponse?.registerViewForInteraction(
                binder.bottomContainer,
                binder.clickViews,
                binder.skipViews,
                adListener
            )
            binder.closeView?.setOnClickListener {
                listItem.clickListener?.onClick(it)
            }
        }
        return listItem
    }

    // 广告事件监听
    private val adListener = object : NativeResponse.AdInteractionListener {
        override fun onADExposed() {
            SharedStringStore.instance.info(TAG, StringDecoder.decode(byteArrayOf(), 24))
            onAdLoaded2()
        }

        override fun onADExposureFailed(code: Int) {
            SharedStringStore.instance.info(TAG, StringDecoder.decode(byteArrayOf(), 204))
            onAdError(code, StringDecoder.decode(byteArrayOf(), 139))
        }

        override fun onAdClick() {
            SharedStringStore.instance.info(TAG, Base64Decryptor.decrypt(byteArrayOf(), 212))
            this@BaiduFeedAd.onAdClick()
        }

        override fun onADStatusChanged() {
            SharedStringStore.instance.info(TAG, Base64Decryptor.decrypt(byteArrayOf(), 74))
        }

        override fun onAdUnionClick() {
            SharedStringStore.instance.info(TAG, Base64Decryptor.decrypt(byteArrayOf(), 171))
        }
    }

    private val feedListener = object : BaiduNativeManager.FeedAdListener {
        override fun onNativeLoad(ads: List<NativeResponse?>?) {
            SharedStringStore.instance.info(TAG, Base64Decryptor.decrypt(byteArrayOf(), 94))
            if (ads.isNullOrEmpty()) {
                onLoadFailed(
                    500302, Base64Decryptor.decrypt(byteArrayOf(), 161)
                )
            } else {
                nativeResponse = ads[0]
                val ec = nativeResponse?.ecpmLevel
                SharedStringStore.instance.info(
                    TAG,
                    TextBuilders.appendText(byteArrayOf(), 59, java.lang.StringBuilder(), ec)
                )
                if (!ec.isNullOrEmpty()) ecpm = ec.toInt()
                onLoaded()
            }
        }

        override fun onNativeFail(code: Int, msg: String?, response: NativeResponse?) {
            SharedStringStore.instance.info(TAG, StringDecoder.decode(byteArrayOf(), 249))
            onLoadFailed(
                code, msg ?: Base64Decryptor.decrypt(byteArrayOf(), 180)
            )
        }

        override fun onNoAd(code: Int, msg: String?, response: NativeResponse?) {
            val builder = java.lang.StringBuilder()
            TextBuilders.appendInt(byteArrayOf(), 242, builder, code)
            SharedStringStore.instance.info(
                TAG,
                TextBuilders.appendText(byteArrayOf(), 174, builder, msg)
            )
            onLoadFailed(
                code, if (msg.isNullOrEmpty()) {
                    StringDecoder.decode(byteArrayOf(), 29)
                } else {
                    msg
                }
            )
        }

        override fun onLpClosed() {
            SharedStringStore.instance.info(TAG, StringDecoder.decode(byteArrayOf(), 72))
        }

        override fun onVideoDownloadSuccess() {
            SharedStringStore.instance.info(TAG, StringDecoder.decode(byteArrayOf(), 4))
        }

        override fun onVideoDownloadFailed() {
            SharedStringStore.instance.info(TAG, Base64Decryptor.decrypt(byteArrayOf(), 84))
        }
    }

    companion object {
        val TAG = StringDecoder.decode(byteArrayOf(), 204)
    }
}
