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
        binding = AdLayoutBinding.inflate(LayoutInflater.from(context), group, false)
        return binding.root
    }

    override val titleView: TextView? get() = binding.titleView

    override val actionButtonView: TextView? get() = binding.actionButton

    override val closeView: View? get() = binding.closeView

    override val logoView: ImageView? get() = binding.logoView

    override val mediaContainer: ViewGroup? get() = binding.mediaContainer
}
