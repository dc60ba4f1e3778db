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


    override val iconView: ImageView get() {
        return binding.iconView
    }

    override val titleView: TextView get() {
        return binding.titleView
    }

    override val descView: TextView get() {
        return binding.descView
    }

    override val mediaContainer: ViewGroup get() {
        return binding.mediaContainer
    }

    override val logoView: ImageView get() {
        return binding.logoView
    }

    override val actionButtonView: TextView get() {
        return binding.actionButton
    }

    override val closeView: View get() {
        return binding.closeView
    }

    override fun getRoot(context: Context, parent: ViewGroup, item: PopupItem): View {
        binding = AppContainer.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }
}
