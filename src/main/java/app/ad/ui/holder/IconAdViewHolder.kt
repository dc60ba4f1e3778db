/*
 * Inflates an icon-style ad layout and exposes its title, description, action button, close and
 * icon views to AdRenderer, with no click handling added here. The getters only work after getRoot
 * has set the binding.
 */
package app.ad.ui.holder

import ads.tracking.view.AdRenderer
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.databinding.layouts.ad.IconAdBinding
import app.sync.state.PopupItem

class IconAdViewHolder : AdRenderer() {

    /**
     * Stays unset until getRoot runs, so any getter called before that throws.
     */
    private lateinit var binding: IconAdBinding

    override fun getRoot(
        context: Context,
        group: ViewGroup,
        item: PopupItem
    ): View {
        binding = IconAdBinding.inflate(LayoutInflater.from(context), group, false)
        return binding.root
    }

    override fun getTitleView(): TextView? = binding.titleView

    override fun getDescView(): TextView? = binding.descView

    override fun getActionButtonView(): TextView? = binding.actionButton

    override fun getCloseView(): View? = binding.closeView

    override fun getIconView(): ImageView? = binding.iconView
}
