package app.summary.ui

import androidx.lifecycle.ViewModelProvider
import app.databinding2.CountdownBinding
import app.lottie.player.AnimationViewModel
import app.lottie.player.ViewModelFactory
import app.ui.base3.BindingFragment
import com.lorbenix.android.R

/*
 * CountdownFragment – shows the current item's title and subtitle.
 */
class CountdownFragment : BindingFragment<CountdownBinding, AnimationViewModel>() {

    override fun initViews() {
        // Nothing to set up here.
    }

    override fun loadData() {
        val data = viewModel.getCurrentItemInfo()
        binding.titleView.text = data.title
        binding.subtitleView.text = data.subtitle
    }

    override fun createViewModel(): AnimationViewModel =
        ViewModelProvider(requireActivity(), ViewModelFactory())[AnimationViewModel::class.java]

    override fun clearViewCache() {
        // no cached images to clear here
    }

    override fun getLayoutId(): Int = R.layout.f9c
}
