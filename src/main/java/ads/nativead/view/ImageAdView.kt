/*
 * Inflates the image ad layout through its view binding and gives the renderer base class only its
 * media container, close and logo views. getRoot must run before these getters because they read
 * the binding it assigns.
 */
package ads.nativead.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import ads.tracking.view.AdRenderer
import app.ads.nativead.databinding.ImageAdBinding
import app.sync.state.PopupItem
import com.lorbenix.android.R

class ImageAdView : AdRenderer() {
    override fun getLayoutId(): Int = R.layout.image_ad

    private lateinit var binding: ImageAdBinding

    override fun getRoot(context: Context, group: ViewGroup, popupItem: PopupItem): View {
        // False keeps the root detached from group; the caller attaches it.
        binding = ImageAdBinding.inflate(LayoutInflater.from(context), group, false)
        return binding.root
    }
    override fun getMediaContainer(): ViewGroup {
        return binding.mediaContainer
    }

    override fun getCloseView(): View {
        return binding.closeButton
    }

    override fun getLogoView(): ImageView {
        return binding.logoView
    }
}
