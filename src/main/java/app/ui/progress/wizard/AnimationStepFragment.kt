package app.ui.progress.wizard

import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import app.actions.FragmentNavigator
import app.analytics.events.ActivityHost as AnalyticsEvents
import app.databinding2.AnimationStepBinding
import app.download.model.Acceptor
import app.feature.list.view.ListFragment
import app.lottie.player.AnimationViewModel
import app.ui.base.AnimationStepBase
import com.lorbenix.android.R
import com.t.n.StringDecoder
import eglContext.EglCore.CacheStore.setBackgroundColorRes

class AnimationStepFragment :
  AnimationStepBase<AnimationStepBinding, AnimationViewModel>() {
  private var callback: Acceptor<Boolean>? = null

  override fun prepareEnter(acceptor: Acceptor<Boolean>) {
    acceptor.accept(true)
  }

  override fun setupContent(acceptor: Acceptor<Boolean>) {
    acceptor.accept(true)
  }

  override fun onReady() {}

  override fun onResultChanged(res: Boolean) {
    callback?.accept(res)
  }

  override fun createViewModel(): AnimationViewModel =
    ViewModelProvider(requireActivity()).get(AnimationViewModel::class.java)

  override fun prepareExit(callback: Acceptor<Boolean>) {
    AnalyticsEvents.flushRefund(viewModel.selectedKey, viewModel.getCurrentItemInfo().title)

    val currentItem = viewModel.requireCurrentItem()
    val banner = currentItem.getPrimaryConfig()
    viewModel.applyAnimation(
      animationView = binding.animationView,
      frame = banner.priority,
      options = banner.primary,
      acceptor = callback
    )

    if (viewModel.getCurrentContent() != null) {
      binding.fragmentContainer.visibility = View.VISIBLE
      FragmentNavigator.addFragment(
        fragmentManager = childFragmentManager,
        fragment = ListFragment(),
        containerId = R.id.ldg
      )
    } else {
      binding.fragmentContainer.visibility = View.GONE
    }

    // Once the last step of the sequence is reached, play the final animation
    viewModel.playCurrentSequence { count, progress, _ ->
      if (progress >= count - 1) {
        viewModel.playOnce(binding.animationView, callback)
      }
    }
  }

  override fun setupToolbar() {
    binding.toolbarLayout.toolbarRoot.setBackgroundColorRes(
      android.R.color.transparent
    )

    binding.toolbarLayout.toolbar.apply {
      title = viewModel.getCurrentItemInfo().title
      navigationIcon = ResourcesCompat.getDrawable(resources, R.drawable.g4v, null)
      setNavigationOnClickListener {
        activity?.onBackPressed()
      }
    }
  }

  override fun getLayoutId(): Int =
    R.layout.iuc

  companion object {
    @JvmField val TAG: String = StringDecoder.decode(
    byteArrayOf(),227
)

    fun newInstance(callback: Acceptor<Boolean>): AnimationStepFragment {
      return AnimationStepFragment().apply {
        this.callback = callback
      }
    }
  }
}
