/*
 * Inflates an ad layout and hands its views to the AdRenderer getter hooks, and sends taps on the
 * click area to a listener that can be swapped. getRoot must run before any getter, because each
 * getter reads the binding that getRoot sets.
 */
package app.ad.ui.holder

import ads.tracking.view.AdRenderer
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.databinding.layouts.ad.AdTemplateBinding
import app.sync.state.PopupItem

class ClickableAdViewHolder(var clickListener: View.OnClickListener?) : AdRenderer() {

    /**
     * Replaced on every getRoot call, so the getters return views from the latest inflation.
     */
    private lateinit var binding: AdTemplateBinding

    override fun getRoot(
        context: Context,
        group: ViewGroup,
        item: PopupItem
    ): View {
        // The root is not attached here, and group only supplies its layout parameters.
        binding = AdTemplateBinding.inflate(LayoutInflater.from(context), group, false)
        // The listener is read at click time, so a later replacement takes effect.
        binding.clickArea.setOnClickListener { clickListener?.onClick(it) }
        return binding.root
    }

    override fun getTitleView(): TextView? = binding.titleView

    override fun getDescView(): TextView? = binding.descView

    override fun getActionButtonView(): TextView? = binding.actionButton

    override fun getCloseView(): View? = binding.closeView

    override fun getLogoView(): ImageView? = binding.logoView

    override fun getMediaContainer(): ViewGroup? = binding.mediaContainer
}
