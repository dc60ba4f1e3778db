/*
 * Inflates the full-screen ad layout through its view binding and hands the renderer base class
 * its media container, title, description, action button, close and logo views. Every getter reads
 * the binding that getRoot assigns, so getRoot must run first.
 */
package ads.nativead.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import ads.tracking.view.AdRenderer
import app.ads.nativead.databinding.FullScreenAdBinding
import app.sync.state.PopupItem
import com.lorbenix.android.R

class FullScreenAdView : AdRenderer() {

    override fun getLayoutId(): Int = R.layout.full_screen_ad

    /**
     * Lateinit: reading it before getRoot throws, and each getRoot call replaces it.
     */
    private lateinit var binding: FullScreenAdBinding

    override fun getRoot(context: Context, group: ViewGroup, popupItem: PopupItem): View {
        // With false, group only supplies layout parameters and the caller must attach the
        // returned root.
        binding = FullScreenAdBinding.inflate(LayoutInflater.from(context), group, false)
        return binding.root
    }

    override fun getMediaContainer(): ViewGroup = binding.mediaContainer

    override fun getTitleView(): TextView = binding.titleView

    override fun getDescView(): TextView = binding.descView

    override fun getActionButtonView(): TextView = binding.actionButton

    override fun getCloseView(): View = binding.closeButton

    override fun getLogoView(): ImageView = binding.logoView
}
