package app.ui.progress.simple

import androidx.lifecycle.ViewModelProvider
import app.analytics.events.ActivityHost as AnalyticsEvents
import app.databinding2.EmptyCacheBinding
import app.download.model.Acceptor
import app.lottie.player.AnimationViewModel
import app.ui.base.AnimationStepBase
import com.lorbenix.android.R
import com.t.n.StringDecoder
import eglContext.EglCore.CacheStore.setBackgroundColorRes

open class SimpleAnimationFragment :
  AnimationStepBase<EmptyCacheBinding, AnimationViewModel>() {
  var callback: Acceptor<Boolean>? = null

  override fun prepareEnter(acceptor: Acceptor<Boolean>) {
    acceptor.accept(true)
  }

  override fun setupContent(callback: Acceptor<Boolean>) {
    val currentItem = viewModel.requireCurrentItem()
    val banner = currentItem.getPrimaryConfig()
    viewModel.applyAnimation(
      animationView = binding.animationView,
      frame = banner.priority,
      options = banner.primary,
      acceptor = callback
    )
  }

  override fun onReady() {}

  override fun onResultChanged(res: Boolean) {
    AnalyticsEvents.queueFilter(viewModel.selectedKey, viewModel.getCurrentItemInfo().title)
    callback?.accept(res)
  }

  override fun createViewModel(): AnimationViewModel =
    ViewModelProvider(requireActivity()).get(AnimationViewModel::class.java)

  override fun prepareExit(callback: Acceptor<Boolean>) {
    callback.accept(true)
  }

  override fun setupToolbar() {
    binding.toolbarLayout.toolbarRoot.setBackgroundColorRes(
      android.R.color.transparent
    )

    binding.toolbarLayout.toolbar.apply {
      title = viewModel.getCurrentItemInfo().title
      navigationIcon = null
    }
  }

  override fun getLayoutId(): Int =
    R.layout.kb9

  companion object {
    @JvmField val TAG: String = StringDecoder.decode(
    byteArrayOf(),190
)

    fun newInstance(callback: Acceptor<Boolean>): SimpleAnimationFragment {
      return SimpleAnimationFragment().apply {
        this.callback = callback
      }
    }
  }
}
