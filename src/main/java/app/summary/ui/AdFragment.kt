package app.summary.ui

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.ads.host.ViewGroupHost
import app.ads.ui.view.NativeAdTemplateView
import app.analytics.events.ActivityHost as AnalyticsEvents
import app.databinding2.AdBinding
import app.lottie.player.AnimationViewModel
import app.lottie.player.ViewModelFactory
import app.ui.base3.BindingFragment
import com.lorbenix.android.R

/*
 * AdFragment – loads an ad into its container and shows the current item's title and subtitle.
 */
class AdFragment : BindingFragment<AdBinding, AnimationViewModel>() {

    override fun initViews() {
        // Nothing to set up here.
    }

    override fun createViewModel(): AnimationViewModel =
        ViewModelProvider(requireActivity(), ViewModelFactory())[AnimationViewModel::class.java]

    private fun loadAd() {
        ads.tracking.bridge.AdManager.getInstance().showAd(
            viewModel.dataSource.key ?: "",
           ViewGroupHost(binding.adContainer),
            this,
            NativeAdTemplateView()
        ) { state ->
            // Event kinds by ordinal: 3 shows the container, 7 and 8 hide it.
            when (state.kindValue.ordinal) {
                7, 8 -> binding.adContainer.visibility = View.INVISIBLE
                3 -> {
                    AnalyticsEvents.sendBackground()
                    binding.adContainer.visibility = View.VISIBLE
                }
                else -> {
                    // other events - do nothing
                }
            }
        }
    }

    override fun loadData() {
        loadAd()
        val data = viewModel.getCurrentItemInfo()
        val manager = viewModel.getAnimationManager()
        val isNew = manager?.isRecent(data.pageId) == true
        if (manager != null && manager.isLoaded(data.pageId)) {
            val cachedTitle = data.getRawTitle()
            val cachedSubtitle = data.getRawSubtitle()
            binding.titleView.text = if (isNew && cachedTitle.isNotBlank()) cachedTitle else data.title
            binding.subtitleView.text = if (isNew && cachedSubtitle.isNotBlank()) cachedSubtitle else data.subtitle
            manager.markShown(data.pageId)
            return
        }
        binding.titleView.text = data.title
        binding.subtitleView.text = data.subtitle
    }

    override fun clearViewCache() {
        // no cached images to clear here
    }

    override fun getLayoutId(): Int = R.layout.lej
}
