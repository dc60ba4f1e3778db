package app.ad.nativead

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import app.activitytracker.ActivityTracker
import app.image.ImageLoader2
import app.decode.Base64Decryptor
import app.device3.SharedStringStore
import app.files.TextBuilders
import app.log.TaggedLogger
import app.process.AppContext
import app.proxy.activity.ProxyActivity
import com.baidu.mobads.sdk.api.INativeVideoListener
import com.baidu.mobads.sdk.api.NativeResponse
import com.baidu.mobads.sdk.api.XNativeView
import com.lorbenix.android.R
import com.t.n.StringDecoder

object NativeAdRenderer {
    
    val logTag: String = StringDecoder.decode(byteArrayOf(), 125)
    
    fun createView(nativeAdData: NativeResponse): View {
        TaggedLogger.debug(
            SharedStringStore.instance,
            StringDecoder.decode(byteArrayOf(), 46),
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 118) + nativeAdData.materialType)

        return if (nativeAdData.materialType == NativeResponse.MaterialType.VIDEO) {
            createVideoView(nativeAdData)
        } else {
            createImageView(nativeAdData)
        }
    }
    
    
    private fun createVideoView(nativeAdData: NativeResponse): View {
        // Fall back to the proxy activity when no activity is currently tracked
        val context = ActivityTracker.instanceLazy.currentActivity
            ?: ProxyActivity.activityLazy
        
        val xNativeView = XNativeView(context).apply {
            setShowProgress(true)
            setProgressBarColor(Color.GRAY)
            setProgressBackgroundColor(Color.BLACK)
            setProgressHeightInDp(1)
            setLayoutParams(FrameLayout.LayoutParams(-1, -1))
            setBackgroundColor(Color.BLACK)
            setNativeVideoListener(NativeVideoEventListener())
            setNativeItem(nativeAdData)
        }

        xNativeView.post { renderView(xNativeView) }
        
        return xNativeView
    }
    
    
    class NativeVideoEventListener : INativeVideoListener {
        override fun onCompletion() {
            TaggedLogger.debug(
                SharedStringStore.instance,
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 161),
                StringDecoder.decode(byteArrayOf(), 1)
            )
        }
        
        override fun onError() {
            TaggedLogger.debug(
                SharedStringStore.instance,
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 148),
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 141)
            )
        }
        
        override fun onPause() {
            TaggedLogger.debug(
                SharedStringStore.instance,
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 87),
                StringDecoder.decode(byteArrayOf(), 64)
            )
        }
        
        override fun onRenderingStart() {
            TaggedLogger.debug(
                SharedStringStore.instance,
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 38),
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 195)
            )
        }
        
        override fun onResume() {
            TaggedLogger.debug(
                SharedStringStore.instance,
                StringDecoder.decode(byteArrayOf(), 90),
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 114)
            )
        }
    }
    
    
    private fun renderView(view: XNativeView) {
        view.render()
    }
    
    
    private fun createImageView(nativeAdData: NativeResponse): View {
        val imageView = ImageView(AppContext.context).apply {
            setLayoutParams(ViewGroup.LayoutParams(-1, -1))
            setScaleType(ImageView.ScaleType.FIT_XY)
        }
        
        
        val imageUrl = nativeAdData.imageUrl
        val multiPicUrls = nativeAdData.multiPicUrls
        val multiPicUrl = if (!multiPicUrls.isNullOrEmpty()) nativeAdData.multiPicUrls[0] as String else ""
        val iconUrl = nativeAdData.iconUrl
        
        // Prefer the main image, then the first multi-picture, then the icon
        val url = when {
            !imageUrl.isNullOrEmpty() -> imageUrl
            multiPicUrl.isNotEmpty() -> multiPicUrl
            !iconUrl.isNullOrEmpty() -> iconUrl
            else -> ""
        }
        
        TaggedLogger.debug(
            SharedStringStore.instance,
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 126),
            TextBuilders.appendStringDecoded(byteArrayOf(), 221, StringBuilder(), imageUrl)
        )
        TaggedLogger.debug(
            SharedStringStore.instance,
            StringDecoder.decode(byteArrayOf(), 2),
            TextBuilders.appendStringDecoded(byteArrayOf(), 53, StringBuilder(), multiPicUrl)
        )
        TaggedLogger.debug(
            SharedStringStore.instance,
            StringDecoder.decode(byteArrayOf(), 195),
            TextBuilders.appendStringPlain(byteArrayOf(), 161, StringBuilder(), iconUrl)
        )
        TaggedLogger.debug(
            SharedStringStore.instance,
            StringDecoder.decode(byteArrayOf(), 156),
            TextBuilders.appendStringDecoded(byteArrayOf(), 205, StringBuilder(), url)
        )
        
        if (url.isNotEmpty()) {
            ImageLoader2.getInstance().loadImage(imageView, url)
        } else {
            ImageLoader2.getInstance().loadImage(imageView, R.mipmap.m4j)
        }
        
        return imageView
    }

}
