package ads.core.startup.tt

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import app.cache.image.ImageLoader2
import app.files.TextBuilders
import app.log.TaggedLogger
import app.logging.printLog
import app.process.AppContext
import app.sdk.internal.util.DisplayUtils
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.lorbenix.android.R
import com.t.n.StringDecoder

/**
 * 穿山甲 Feed 广告视图渲染器。
 *
 * 根据广告素材类型（视频 / 图片）分别创建对应的展示 View。
 */
object FeedAdRenderer {

    @JvmField
    val encodedLabel = StringDecoder.decode(byteArrayOf(), 209)

    /**
     * 根据穿山甲 Feed 广告数据创建对应的 View。
     *
     * - imageMode 为 5（视频）：返回带黑色背景的 [FrameLayout]，内含广告视频视图，
     *   并注册视频播放监听。
     * - 其他（图片模式）：返回 [ImageView]，通过 [ImageLoader2] 加载广告图片，
     *   无可用图片地址时加载默认图片。
     *
     * @param ttFeedAd 穿山甲 Feed 广告数据对象
     * @return 广告展示 View（FrameLayout 或 ImageView）
     */
    fun createAdView(ttFeedAd: TTFeedAd): View {
        val adView: View
        if (ttFeedAd.imageMode == 5) {
            val frameLayout = FrameLayout(AppContext.context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
                setBackgroundColor(Color.BLACK)

                val adExpressView: View = ttFeedAd.adView
                this.post {
                    fitLayoutToAspect(this, ttFeedAd)
                }
                if (adExpressView.parent == null) {
                    removeAllViews()
                    addView(adExpressView)
                }

                ttFeedAd.setVideoAdListener(VideoAdListener())
            }
            adView = frameLayout
        } else {
            val imageView = ImageView(AppContext.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                scaleType = ImageView.ScaleType.FIT_XY
                val ttImage = ttFeedAd.imageList.firstOrNull()
                val icon = ttFeedAd.icon
                val imageUrl: String = if (ttImage != null && ttImage.isValid) {
                    ttImage.imageUrl
                } else {
                    if (icon.isValid) icon.imageUrl else ""
                }

                printLog(
                    TaggedLogger.DEFAULT, StringDecoder.decode(byteArrayOf(), 223),
                    TextBuilders.appendDecoded(byteArrayOf(), 52, StringBuilder(), imageUrl)
                )

                if (imageUrl.isNotEmpty()) {
                    ImageLoader2.instance.loadImage(this, imageUrl)
                } else {
                    ImageLoader2.instance.loadImage(this, R.mipmap.ad_default_image)
                }
            }
            adView = imageView
        }
        return adView
    }

    /**
     * 根据广告素材的实际宽高比调整 FrameLayout 的高度。
     *
     * @param frameLayout 容器 FrameLayout
     * @param ttFeedAd    穿山甲 Feed 广告数据
     */
    @Suppress("DEPRECATION")
    private fun fitLayoutToAspect(frameLayout: FrameLayout, ttFeedAd: TTFeedAd) {
        val containerWidth = frameLayout.width
        val aspectRatio = ttFeedAd.adViewWidth.toDouble() / ttFeedAd.adViewHeight.toDouble()
        val adaptedHeight = (containerWidth.toDouble() / aspectRatio).toInt()
        DisplayUtils.setViewSize(frameLayout, containerWidth, adaptedHeight)
    }

    /**
     * 空实现的穿山甲视频广告播放监听。
     */
    class VideoAdListener : TTFeedAd.VideoAdListener {
        override fun onVideoLoad(ttFeedAd: TTFeedAd) {}

        override fun onVideoError(i: Int, i1: Int) {}

        override fun onVideoAdStartPlay(ttFeedAd: TTFeedAd) {}

        override fun onVideoAdPaused(ttFeedAd: TTFeedAd) {}

        override fun onVideoAdContinuePlay(ttFeedAd: TTFeedAd) {}

        override fun onProgressUpdate(l: Long, l1: Long) {}

        override fun onVideoAdComplete(ttFeedAd: TTFeedAd) {}
    }
}
