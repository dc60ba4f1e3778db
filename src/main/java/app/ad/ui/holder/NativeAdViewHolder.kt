/*
 * Inflates a native ad layout and exposes its title, action button, close, logo and media views
 * through the AdRenderer getters, with no description view overridden here. Each getRoot call
 * rebinds, so the getters follow the latest inflation.
 */
package app.ad.ui.holder

import ads.tracking.view.AdRenderer
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.databinding.layouts.ad.AdLayoutBinding
import app.sync.state.PopupItem

class NativeAdViewHolder : AdRenderer() {

    private lateinit var binding: AdLayoutBinding

    override fun getRoot(
        context: Context,
        group: ViewGroup,
        item: PopupItem
    ): View {
        // The root is not attached to group here, and the parent only supplies layout parameters
        // for it.
        binding = AdLayoutBinding.inflate(LayoutInflater.from(context), group, false)
        return binding.root
    }

    override fun getTitleView(): TextView? = binding.titleView

    override fun getActionButtonView(): TextView? = binding.actionButton

    override fun getCloseView(): View? = binding.closeView

    override fun getLogoView(): ImageView? = binding.logoView

    override fun getMediaContainer(): ViewGroup? = binding.mediaContainer
}
