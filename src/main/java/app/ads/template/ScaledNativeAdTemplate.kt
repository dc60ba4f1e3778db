package app.ads.template

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ads.tracking.view.AdRenderer
import activity.databinding.AppInitializer
import app.ads.ui.binding.ScaledNativeAdBinding
import app.sync.state.PopupItem as ApiException

class ScaledNativeAdTemplate(var scale: Float) : AdRenderer() {

    private lateinit var binding: ScaledNativeAdBinding

    override fun getTitleView(): TextView {
        return binding.title
    }

    override fun getDescView(): TextView? {
        return null
    }

    override fun getMediaContainer(): ViewGroup? {
        return binding.mediaContainer
    }

    override fun getCloseView(): View? {
        return if (AppInitializer.isTopActivityReady()) null else binding.closeView
    }

    override fun getRoot(
        context: Context,
        parent: ViewGroup,
        options: ApiException
    ): View {
        binding = ScaledNativeAdBinding.inflate(LayoutInflater.from(context), parent, false)
        // Resize the close button by the configured scale factor
        binding.closeView.let {
            it.layoutParams = it.layoutParams.also { params ->
                params.width = (params.width * scale).toInt()
                params.height = (params.height * scale).toInt()
            }
        }
        return binding.root
    }
}
