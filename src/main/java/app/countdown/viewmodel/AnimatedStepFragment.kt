package app.countdown.viewmodel

import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import app.actions.FragmentNavigator
import app.analytics.events.ActivityHost as AnalyticsEvents
import app.ui.base.AnimationStepBase as AppContainer
import app.databinding2.CountdownStepBinding
import app.download.model.Acceptor
import app.feature.list.view.ListFragment
import app.files.TextBuilders
import app.lottie.player.AnimationViewModel
import app.decode.Base64Decryptor
import app.ui.text.spans.SpanFormatter
import com.lorbenix.android.R
import com.t.n.StringDecoder
import eglContext.view.color.BackgroundColors
import java.util.Locale

class AnimatedStepFragment : AppContainer<CountdownStepBinding, AnimationViewModel>() {

    private val checkViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory())
            .get(AdLoaderBase::class.java)
    }

    private var resultCallback: Acceptor<Boolean>? = null

    override fun createViewModel(): AnimationViewModel {
        val vm: AnimationViewModel = ViewModelProvider(
            requireActivity(),
            app.lottie.player.ViewModelFactory()
        )
            .get(AnimationViewModel::class.java)
        return vm
    }

    override fun setupToolbar() {
        val toolbarContainer: LinearLayout = binding.toolbarLayout.toolbarContainer
        BackgroundColors.setBackgroundColorRes(toolbarContainer, android.R.color.transparent)
        val toolbar: Toolbar = binding.toolbarLayout.toolbar
        toolbar.title = animationViewModel.getCurrentItemInfo().title
        toolbar.navigationIcon = null
    }

    override fun getLayoutId(): Int {
        return R.layout.eet
    }

    override fun initViews() {
        super.initViews()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        checkViewModel.progress.observe(viewLifecycleOwner) { p ->
            val st: String = String.format(
                Locale.getDefault(),
                Base64Decryptor.decodeBase64Decrypt(
                    byteArrayOf(),
                    68
                ),
                p
            )
            val progressText =
                SpanFormatter.applySizeToParts(
                    st + StringDecoder.decode(
                        byteArrayOf(),
                        238
                    ),
                    arrayOf(st),
                    36
                )
            binding.progressView.text = progressText
        }

        checkViewModel.retryCount.observe(viewLifecycleOwner) { ct ->
            binding.retryCountView.text = Base64Decryptor.decodeBase64Decrypt(
                byteArrayOf(),
                233
            ) + ct + Base64Decryptor.decodeBase64Decrypt(
                byteArrayOf(),
                17
            )
        }
    }

    override fun prepareEnter(reverseFx: Acceptor<Boolean>) {
        val currentRetryCount: Int = checkViewModel.retryCount.value ?: 0
        val currentItemInfo = animationViewModel.getCurrentItemInfo()
        val builder = StringBuilder()
        TextBuilders.appendIntPlain(
            byteArrayOf(),
            138,
            builder,
            currentRetryCount
        )
        currentItemInfo.visible = (
            builder
                .append(
                    Base64Decryptor.decodeBase64Decrypt(
                        byteArrayOf(), 185
                    )
                )
                .toString()
        )
        AnalyticsEvents.queueFilter(
            animationViewModel.selectedKey,
            animationViewModel.getCurrentItemInfo().title
        )
        animationViewModel.playWithCallback(
            binding.animationView,
            reverseFx
        )
    }

    override fun setupContent(reverseFx: Acceptor<Boolean>) {
        animationViewModel.playAnimation(
            binding.animationView,
            reverseFx
        )
        animationViewModel.playSequence(checkViewModel.buildTaskGroup()) { startPercent, endPercent, onStartPlay ->
            if (endPercent >= startPercent - 1) {
                // 到达最后一项时播放一次动画
                animationViewModel.playOnce(
                    binding.animationView,
                    reverseFx
                )
            }
        }
    }

    override fun prepareExit(reverseFx: Acceptor<Boolean>) {
        checkViewModel.buildTaskGroup()?.let {
            FragmentNavigator.showFragment(
                childFragmentManager,
                ListFragment(), R.id.ldg
            )
        }
        AnalyticsEvents.flushRefund(
            animationViewModel.selectedKey,
            animationViewModel.getCurrentItemInfo().title
        )
        animationViewModel.playDefault(
            binding.animationView,
            reverseFx
        )
    }

    override fun onResultChanged(isReverse: Boolean) {
        resultCallback?.accept(isReverse)
    }

    companion object {

        @JvmField
        val SEPARATOR = Base64Decryptor.decodeBase64Decrypt(
            byteArrayOf(),
            92
        )

        fun create(resultCallback: Acceptor<Boolean>): AnimatedStepFragment {
            val fragment = AnimatedStepFragment()
            fragment.resultCallback = resultCallback
            return fragment
        }
    }
}
