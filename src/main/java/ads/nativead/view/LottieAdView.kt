/*
 * Inflates the Lottie ad layout through its view binding, starts its looping animation, and hands
 * the renderer base class its media container, title, description, icon, close and logo views. All
 * getters read the binding that getRoot assigns, so getRoot must run first, and each call to it
 * replaces the binding.
 */
package ads.nativead.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import ads.tracking.view.AdRenderer
import app.ads.nativead.databinding.LottieAdBinding
import app.sync.state.PopupItem
import com.airbnb.lottie.LottieDrawable
import com.lorbenix.android.R

class LottieAdView : AdRenderer() {

    override fun getLayoutId(): Int = R.layout.lottie_ad

    private lateinit var binding: LottieAdBinding

    override fun getRoot(context: Context, group: ViewGroup, popupItem: PopupItem): View {
        binding = LottieAdBinding.inflate(LayoutInflater.from(context), group, false)
        binding.run {
            // Playback starts during inflation, before the root is attached, and INFINITE means
            // the animation has no end of its own.
            animationView.setAnimation(R.raw.ad_lottie_animation)
            animationView.repeatCount = LottieDrawable.INFINITE
            animationView.playAnimation()
        }
        return binding.root
    }

    override fun getMediaContainer(): ViewGroup = binding.mediaContainer

    override fun getTitleView(): TextView = binding.titleView

    override fun getDescView(): TextView = binding.descView

    override fun getIconView(): ImageView = binding.iconView

    override fun getCloseView(): View = binding.closeButton

    override fun getLogoView(): ImageView = binding.logoView
}
