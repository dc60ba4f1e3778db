/*
 * Builds a new full-size view for a native ad on each call, choosing the kind of view by the ad's
 * material type. For video ads, a black FrameLayout wraps the video view supplied by the SDK, and
 * one shared listener logs playback events. For any other type, an ImageView is filled from the
 * first image URL, then the app icon URL, and then a bundled placeholder. Both branches take their
 * Context from AppContext.
 */
package ads.nativead.render

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import app.cache.image.ImageLoader2
import app.decode.Base64Decryptor
import ads.core.config.LogLevel
import app.log.TaggedLogger
import app.process.AppContext
import com.kwad.sdk.api.KsAdVideoPlayConfig
import com.kwad.sdk.api.KsNativeAd
import com.lorbenix.android.R
import com.t.n.StringDecoder

/**
 * Creates render views for a native advertisement.
 *
 * When the ad is a video material, a [FrameLayout] hosts the video player view supplied by the
 * ad SDK. For image materials, a full-screen [ImageView] is loaded via [ImageLoader2].
 */
object NativeAdViewFactory {
    @JvmField
    val logTag = StringDecoder.decode(
        byteArrayOf(), 113
    )

    /**
     * Builds and returns a ready-to-display [View] for the given [ad].
     *
     * @param ad retrieved native ad instance
     * @return a [View] that renders the ad content (video player or full-screen image)
     */
    fun createAdView(ad: KsNativeAd): View {
        // Only a material type equal to MATERIAL_TYPE_VIDEO (1) takes the video branch; every
        // other value, including unknown ones, renders as an image.
        return if (ad.materialType == MATERIAL_TYPE_VIDEO) {
            val context = AppContext
            FrameLayout(context.context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )
                setBackgroundColor(Color.BLACK)
                // The same listener instance is attached to every video ad, so its log lines do
                // not say which ad raised them.
                ad.setVideoPlayListener(videoPlayListener)

                val videoConfig = KsAdVideoPlayConfig.Builder()
                    .videoAutoPlayType(3)
                    .build()
                // No layout params are passed here, so FrameLayout's defaults apply, and those
                // default to MATCH_PARENT in both directions.
                addView(ad.getVideoView(context.context, videoConfig))
            }
        } else {
            ImageView(AppContext.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )
                // FIT_XY scales each axis on its own, so an image whose aspect ratio differs from
                // the view's is stretched rather than cropped.
                scaleType = ImageView.ScaleType.FIT_XY

                // Only the first image entry is used; the emptiness check is what keeps the
                // non-null assertion on the next line from throwing.
                val imageUrl: String = if (!ad.imageList.isNullOrEmpty()) {
                    ad.imageList!![0].imageUrl
                } else {
                    ""
                }

                val iconUrl = ad.appIconUrl

                // Example: with an empty image list and a non-empty icon URL, the icon is chosen;
                // when both are empty, the result is "" and the placeholder branch below runs.
                val targetImageUrl = when {
                    imageUrl.isNotEmpty() -> imageUrl
                    !iconUrl.isNullOrEmpty() -> iconUrl
                    else -> ""
                }

                // These three lines log each candidate URL and the chosen one before any loading
                // starts.
                TaggedLogger.log(LogLevel.SharedStringStore.instance, Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 171), StringDecoder.decode(byteArrayOf(), 217) + "$imageUrl")
                TaggedLogger.log(LogLevel.SharedStringStore.instance, StringDecoder.decode(byteArrayOf(), 8), StringDecoder.decode(byteArrayOf(), 93) + "$iconUrl")
                TaggedLogger.log(LogLevel.SharedStringStore.instance, Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 192), Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 5) + "$targetImageUrl")

                // An empty target is the only case that falls back to the bundled resource.
                if (targetImageUrl.isNotEmpty()) {
                    ImageLoader2.getLoader().loadIntoView(
                        imageView = this,
                        url = targetImageUrl,
                    )
                } else {
                    // Fall back to the bundled placeholder image.
                    ImageLoader2.getLoader().loadResourceIntoView(this, R.mipmap.m4j)
                }
            }
        }
    }

    private val videoPlayListener = object : KsNativeAd.VideoPlayListener {
        override fun onVideoPlayStart() {
            TaggedLogger.log(LogLevel.SharedStringStore.instance, Base64Decryptor.decodeBase64Decrypt(
                byteArrayOf(),
                94), Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 80))
        }

        override fun onVideoPlayPause() {
            TaggedLogger.log(LogLevel.SharedStringStore.instance, StringDecoder.decode(
                byteArrayOf(),
                141), Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 112))
        }
        override fun onVideoPlayResume() {
            TaggedLogger.log(LogLevel.SharedStringStore.instance, Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),
                219), Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),
                52))
        }
        override fun onVideoPlayComplete() {
            TaggedLogger.log(LogLevel.SharedStringStore.instance, StringDecoder.decode(byteArrayOf(), 42), StringDecoder.decode(byteArrayOf(), 68))
        }
        // Unlike the other callbacks, this one goes through logError and appends the player's what
        // and extra codes to the message.
        override fun onVideoPlayError(what: Int, extra: Int) {
            TaggedLogger.logError(LogLevel.SharedStringStore.instance, Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 93), StringDecoder.decode(byteArrayOf(), 172) + "$what" + StringDecoder.decode(byteArrayOf(), 7) + "$extra")
        }
        override fun onVideoPlayReady() {
            TaggedLogger.log(LogLevel.SharedStringStore.instance, Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),
                249), StringDecoder.decode(byteArrayOf(),
                192))
        }
    }

    /**
     * This value is compared against ad.materialType in createAdView.
     */
    private const val MATERIAL_TYPE_VIDEO = 1
}
