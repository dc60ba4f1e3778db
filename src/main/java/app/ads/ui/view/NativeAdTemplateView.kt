/*
 * Feeds an AdRenderer its title, description, icon, close, media and logo views from a
 * NativeAdTemplateBinding. getRoot inflates the template and keeps the binding, which each getter
 * then reads.
 */
package app.ads.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import ads.tracking.view.AdRenderer
import app.main.ads.databinding.NativeAdTemplateBinding
import app.sync.state.PopupItem

class NativeAdTemplateView : AdRenderer() {
    /**
     * Stays null until getRoot runs, so every getter returns null before that call.
     */
    private var binding: NativeAdTemplateBinding? = null

    override fun getTitleView(): TextView? = binding?.titleView
    override fun getDescView(): TextView? = binding?.descView
    override fun getIconView(): ImageView? = binding?.iconView
    override fun getCloseView(): View? = binding?.closeView
    override fun getMediaContainer(): ViewGroup? = binding?.mediaContainer
    override fun getLogoView(): ImageView? = binding?.logoView

    override fun getRoot(context: Context, parent: ViewGroup, item: PopupItem): View {
        val inflated =
            NativeAdTemplateBinding.inflate(LayoutInflater.from(context), parent, false)
        // Each call replaces the stored binding, so the getters follow the latest inflated root.
        binding = inflated
        return inflated.root
    }
}
