package app.ad.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import ads.tracking.view.AdRenderer
import app.databinding.AppContainer
import app.sync.state.PopupItem

class AdViewHolder : AdRenderer() {
    private lateinit var binding: AppContainer


    override fun getIconView(): ImageView {
        return binding.iconView
    }

    override fun getTitleView(): TextView {
        return binding.titleView
    }

    override fun getDescView(): TextView {
        return binding.descView
    }

    override fun getMediaContainer(): ViewGroup {
        return binding.mediaContainer
    }

    override fun getLogoView(): ImageView {
        return binding.logoView
    }

    override fun getActionButtonView(): TextView {
        return binding.actionButton
    }

    override fun getCloseView(): View {
        return binding.closeView
    }

    override fun getRoot(context: Context, parent: ViewGroup, item: PopupItem): View {
        binding = AppContainer.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }
}
