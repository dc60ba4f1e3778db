package app.ads.sdk.adapter.util.view

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import app.process.AppContext
import com.bumptech.glide.Glide
import com.kwad.sdk.api.KsAdVideoPlayConfig
import com.kwad.sdk.api.KsNativeAd

/** Builds the media view of a native ad of the Kuaishou SDK. */
object KsViewFactory {

    private const val MATERIAL_VIDEO = 1

    /** The ad's video view for a video ad, else a view of its first image. */
    @JvmStatic
    fun createAdView(ad: KsNativeAd): View {
        val context = AppContext.context
        val container = FrameLayout(context)
        val media: View? = if (ad.materialType == MATERIAL_VIDEO) {
            ad.getVideoView(context, KsAdVideoPlayConfig.Builder().build())
        } else {
            val url = ad.imageList?.firstOrNull()?.imageUrl
            if (url.isNullOrEmpty()) {
                null
            } else {
                ImageView(context).also {
                    it.scaleType = ImageView.ScaleType.CENTER_CROP
                    Glide.with(context).load(url).into(it)
                }
            }
        }
        if (media != null) {
            (media.parent as? ViewGroup)?.removeView(media)
            container.addView(
                media,
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT),
            )
        }
        return container
    }
}
