package app.permission.writesettings

import androidx.lifecycle.ViewModelProvider
import app.databinding2.AnimationBinding
import app.lottie.player.AnimationViewModel
import app.lottie.player.ViewModelFactory
import app.ui.base3.BindingFragment
import com.lorbenix.android.R

/** The write-settings feature's result card: the title and subtitle of the flow's current feature. */
class AppChooserDialog : BindingFragment<AnimationBinding, AnimationViewModel>() {

    override fun initViews() {}

    override fun loadData() {
        binding.titleView.text = viewModel.getCurrentItemInfo().title
        binding.subtitleView.text = viewModel.getCurrentItemInfo().subtitle
    }

    override fun createViewModel(): AnimationViewModel =
        ViewModelProvider(requireActivity(), ViewModelFactory())[AnimationViewModel::class.java]

    override fun getLayoutId(): Int = R.layout.p3q
}
