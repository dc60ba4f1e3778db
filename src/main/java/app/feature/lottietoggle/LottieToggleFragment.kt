package app.feature.lottietoggle

import androidx.lifecycle.ViewModelProvider

import com.lorbenix.android.R
import com.t.n.StringDecoder

import eglContext.EglCore.CacheStore.ImageLoader

import java.util.Locale

import app.download.model.Acceptor
import app.ui.text.spans.SpanFormatter
import app.analytics.events.ActivityHost as AnalyticsEvents
import app.databinding2.FragmentLottieBinding
import app.ui.base.AnimationStepBase
import app.lottie.player.AnimationViewModel
import app.lottie.player.ViewModelFactory
import app.files.TextBuilders
import app.strings.decoding.core.impl.StringCodec

class LottieToggleFragment : AnimationStepBase<FragmentLottieBinding, AnimationViewModel>() {

    private val sharedViewModel: ApiException by lazy {
        ViewModelProvider(this, ActivityHost())[ApiException::class.java]
    }
    private var listener: Acceptor<Boolean>? = null

    override fun getLayoutId(): Int = R.layout.fragment_lottie

    override fun setupContent(callback: Acceptor<Boolean>) {
        requireViewModel().playAnimation(requireBinding().lottieView, callback)
        sharedViewModel.onCompleted { _ ->
            requireViewModel().playOnce(requireBinding().lottieView, callback)
        }
    }
    
    override fun prepareEnter(callback: Acceptor<Boolean>) {
        AnalyticsEvents.logStepEvent(requireViewModel().selectedKey, requireViewModel().getCurrentItemInfo().title)
        requireViewModel().playWithCallback(requireBinding().lottieView, callback)
    }
    
    override fun prepareExit(callback: Acceptor<Boolean>) {
        AnalyticsEvents.flushRefund(requireViewModel().selectedKey, requireViewModel().getCurrentItemInfo().title)
        requireViewModel().playDefault(requireBinding().lottieView, callback)
    }
    
    override fun onResultChanged(checked: Boolean) {
        // A random whole number from 10..20, formatted as a float
        val cycleText = String.format(
            Locale.getDefault(),
            StringDecoder.decode(byteArrayOf(), 165),
            (10..20).random().toFloat(),
        )
        val config = requireViewModel().getCurrentItemInfo()
        val builder = StringBuilder()
        TextBuilders.appendDecoded(byteArrayOf(), 127, builder, cycleText)
        config.surfaceBound = builder.append(StringCodec.decode(byteArrayOf(), 183)).toString()
        listener?.accept(checked)
    }
    
    override fun observeViewModel() {
        super.observeViewModel()
        sharedViewModel.progress().observe(this) { percent ->
            val value = percent.toInt().toString()
            requireBinding().visible.text = SpanFormatter.applySizeToParts(
                value + StringDecoder.decode(byteArrayOf(), 82),
                arrayOf(value),
                67,
            )
        }
    }

    override fun createViewModel(): AnimationViewModel {
        return ViewModelProvider(requireActivity(), ViewModelFactory())[AnimationViewModel::class.java]
    }

    override fun setupToolbar() {
        val toolbarContainer = requireBinding().toolbarLayout.toolbarContainer
        ImageLoader.setBackgroundColorRes(toolbarContainer, android.R.color.transparent)
        val toolbar = requireBinding().toolbarLayout.toolbar
        toolbar.title = requireViewModel().getCurrentItemInfo().title
        toolbar.navigationIcon = null
    }

    override fun onDestroyed() {
    }

    companion object {
        @JvmField
        val TAG = StringDecoder.decode(byteArrayOf(), 43)

        fun create(callback: Acceptor<Boolean>): LottieToggleFragment {
            return LottieToggleFragment().apply {
                listener = callback
            }
        }
    }
}
