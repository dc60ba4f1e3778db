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
    private var binding: NativeAdTemplateBinding? = null

    override val titleView: TextView? get() = binding?.titleView
    override val descView: TextView? get() = binding?.descView
    override val iconView: ImageView? get() = binding?.iconView
    override val closeView: View? get() = binding?.closeView
    override val mediaContainer: ViewGroup? get() = binding?.mediaContainer
    override val logoView: ImageView? get() = binding?.logoView

    override fun getRoot(context: Context, parent: ViewGroup, item: PopupItem): View {
        val inflated =
            NativeAdTemplateBinding.inflate(LayoutInflater.from(context), parent, false)
        binding = inflated
        return inflated.root
    }
}
