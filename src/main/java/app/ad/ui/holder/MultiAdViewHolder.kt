package app.ad.ui.holder

import ads.tracking.view.AdRenderer
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.main.ads.databinding.NativeAdTemplateBinding
import app.sync.state.PopupItem

/** Draws a native ad with all its parts: title, description, icon, media, logo and close view. */
class MultiAdViewHolder : AdRenderer() {

    private lateinit var binding: NativeAdTemplateBinding

    override fun getRoot(context: Context, group: ViewGroup, item: PopupItem): View {
        binding = NativeAdTemplateBinding.inflate(LayoutInflater.from(context), group, false)
        return binding.root
    }

    override fun getTitleView(): TextView? = binding.titleView

    override fun getDescView(): TextView? = binding.descView

    override fun getIconView(): ImageView? = binding.iconView

    override fun getCloseView(): View? = binding.closeView

    override fun getMediaContainer(): ViewGroup? = binding.mediaContainer

    override fun getLogoView(): ImageView? = binding.logoView
}
