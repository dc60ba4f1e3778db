package app.ads.template

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import ads.tracking.view.AdRenderer
import app.ads.ui.binding.NativeAdBinding
import app.sync.state.PopupItem as ApiException

class NativeAdTemplate : AdRenderer() {

    lateinit var binding: NativeAdBinding

    override fun getTitleView(): TextView {
        return binding.title
    }

    override fun getDescView(): TextView? {
        return null
    }

    override fun getMediaContainer(): ViewGroup? {
        return binding.mediaContainer
    }

    override fun getLogoView(): ImageView? {
        return binding.logo
    }

    override fun getActionButtonView(): TextView? {
        return binding.actionButton
    }

    override fun getRoot(
        context: Context,
        parent: ViewGroup,
        options: ApiException
    ): View {
        binding = NativeAdBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }

    override fun getCloseView(): View? {
        return null
    }
}
