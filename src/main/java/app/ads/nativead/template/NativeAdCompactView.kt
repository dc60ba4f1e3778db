/*
 * Inflates a generated view binding for a native ad and hands the AdRenderer base the title,
 * action button, mark, logo, media container and close views from it. The getters depend on
 * getRoot having stored the binding first.
 */
package app.ads.nativead.template

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import ads.tracking.view.AdRenderer
import app.ads.ui.nativead.databinding.NativeAdCompactBinding
import app.sync.state.PopupItem
import com.lorbenix.android.R

class NativeAdCompactView : AdRenderer() {

    /**
     * This stays null until getRoot inflates the layout, so every getter below returns null if it
     * is called earlier.
     */
    private var binding: NativeAdCompactBinding? = null

    override fun getLayoutId(): Int = R.layout.qj7

    override fun getRoot(context: Context, container: ViewGroup, data: PopupItem): View {
        binding = NativeAdCompactBinding.inflate(
            LayoutInflater.from(context),
            container,
            false
        )
        return binding!!.root
    }

    override fun getTitleView(): TextView?  = binding?.title
    override fun getActionButtonView(): TextView? = binding?.actionButton
    /**
     * This binding names the field markView, not mark as in the banner and small layouts.
     */
    override fun getMarkView(): View? = binding?.markView
    override fun getLogoView(): ImageView ? = binding?.logo
    override fun getMediaContainer(): ViewGroup? = binding?.mediaContainer
    override fun getCloseView(): View? =  binding?.closeView
}
