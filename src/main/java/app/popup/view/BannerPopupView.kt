package app.popup.view

import ads.tracking.view.AdRenderer
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.sync.state.PopupItem
import com.lorbenix.android.R
import app.popup.view.BannerBinding

class BannerPopupView(
    private var scale: Float = 1f
) : AdRenderer() {

    override fun getLayoutId(): Int {
        return R.layout.hap
    }

    private lateinit var binding: BannerBinding

    override fun getRoot(context: Context, group: ViewGroup, item: PopupItem): View {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), group, false)
        // Resize the close button by the configured scale factor
        val layoutParams = binding.close.layoutParams
        layoutParams.width = (layoutParams.width * scale).toInt()
        layoutParams.height = (layoutParams.height * scale).toInt()
        binding.close.layoutParams = layoutParams

        return binding.root
    }


    override fun getTitleView(): TextView {
        return binding.title
    }

    override fun getDescView(): TextView = binding.desc

    override fun getIconView(): ImageView = binding.icon

    override fun getActionButtonView(): TextView = binding.actionButton

    override fun registerView(context: Context, group: ViewGroup, item: PopupItem) {
        super.registerView(context, group, item)
    }

    override fun getCloseView(): View = binding.close
}
