package app.ui.sheet.step

import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import app.actions.FragmentNavigator
import app.analytics.events.ActivityHost as AnalyticsEvents
import app.databinding2.AnimationLayoutBinding
import app.download.model.Acceptor
import app.feature.list.view.ListFragment
import app.lottie.player.AnimationViewModel
import app.ui.base.AnimationStepBase
import com.lorbenix.android.R
import com.t.n.StringDecoder
import eglContext.EglCore.CacheStore.ImageLoader

open class AppComponent :
    AnimationStepBase<AnimationLayoutBinding, AnimationViewModel>() {

    private var acceptor: Acceptor<Boolean>? = null

    override fun getLayoutId(): Int = R.layout.pzk

    override fun createViewModel(): AnimationViewModel {
        return ViewModelProvider(requireActivity()).get(AnimationViewModel::class.java)
    }

    override fun setupToolbar() {
        val toolbarContainer = binding.toolbarInclude.rootLayout
        ImageLoader.setBackgroundColorRes(toolbarContainer, android.R.color.transparent)

        val toolbar = binding.toolbarInclude.toolbar
        toolbar.setTitle(viewModel.getCurrentItemInfo().title)
        toolbar.setNavigationIcon(
            ResourcesCompat.getDrawable(
                toolbar.resources,
                R.drawable.g4v,
                null
            )
        )
        toolbar.setNavigationOnClickListener { onNavigationClick() }
    }

    override fun setupContent(acceptor: Acceptor<Boolean>) {
        AnalyticsEvents.flushRefund(
            viewModel.selectedKey,
            viewModel.getCurrentItemInfo().title
        )

        val visibility = viewModel.requireCurrentItem().getPrimaryConfig()
        viewModel.applyAnimation(
            binding.animationView,
            visibility?.priority,
            visibility?.primary,
            acceptor
        )

        if (viewModel.getCurrentContent() != null) {
            binding.container.visibility = View.VISIBLE
            FragmentNavigator.showFragment(
                childFragmentManager,
                ListFragment(),
                R.id.ldg
            )
        } else {
            binding.container.visibility = View.GONE
        }

        viewModel.playCurrentSequence { totalFrames, frameIndex, isLastFrame ->
            playWhenLastFrame(
                totalFrames,
                frameIndex,
                isLastFrame,
                acceptor
            )
        }
    }

    override fun clearViewCache() {}

    override fun prepareEnter(acceptor: Acceptor<Boolean>) {
        acceptor.accept(true)
    }

    override fun prepareExit(acceptor: Acceptor<Boolean>) {
        acceptor.accept(true)
    }

    private fun onNavigationClick() {
        if (activity != null) {
            activity!!.onBackPressed()
        }
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
        if (acceptor != null) {
            acceptor!!.accept(isVisible)
        }
    }

    // Plays the animation once more as soon as the last frame is reached
    private fun playWhenLastFrame(
        totalFrames: Int,
        frameIndex: Int,
        isLastFrame: Boolean,
        acceptor: Acceptor<Boolean>
    ) {
        if (frameIndex >= (totalFrames - 1)) {
            viewModel.playOnce(
                binding.animationView,
                acceptor
            )
        }
    }

    companion object {
        @JvmField
        val KEY = StringDecoder.decode(byteArrayOf(), 60)
        fun create(acceptor: Acceptor<Boolean>): AppComponent {
            val fragment = AppComponent()
            fragment.acceptor = acceptor
            return fragment
        }
    }
}
