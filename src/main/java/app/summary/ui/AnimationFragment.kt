/*
 * Starts a bundled animation and shows the shared view model's current title and subtitle. For
 * page 10, when either config flag is set, the container is given a fixed height.
 */
package app.summary.ui

import androidx.lifecycle.ViewModelProvider
import app.databinding2.AnimationBinding
import app.lottie.player.AnimationViewModel
import app.lottie.player.ViewModelFactory
import app.popup.AppConfig
import app.ui.base3.BindingFragment
import com.lorbenix.android.R

/*
 * AnimationFragment – plays an animation once and shows the current item's title and subtitle.
 */
class AnimationFragment : BindingFragment<AnimationBinding, AnimationViewModel>() {

    override fun initViews() {
        // Nothing to set up here.
    }

    override fun loadData() {
        val loading = binding.animationView.apply {
            setAnimation(R.raw.c4g)
            speed = 1f
            repeatCount = 1
        }
        loading.playAnimation()
        binding.titleView.text = viewModel.getCurrentItemInfo().title
        binding.subtitleView.text = viewModel.getCurrentItemInfo().subtitle
        if (viewModel.getCurrentItemInfo().pageId == 10) {
            // The height of 300 is a raw pixel value with no density scaling, so its on-screen
            // size varies across screens. Pages other than 10, or page 10 with both flags off,
            // keep the height the layout gives them.
            if (AppConfig.AppSettings.flags.isEnabled|| AppConfig.AppSettings.flags.isLocked) {
                binding.container.layoutParams = binding.container.layoutParams.apply { height = 300 }; binding.container.requestLayout()
            }
        }
    }

    override fun createViewModel(): AnimationViewModel = ViewModelProvider(requireActivity(), ViewModelFactory())[AnimationViewModel::class.java]

    override fun clearViewCache() {
        // no cached images to clear here
    }

    override fun getLayoutId(): Int = R.layout.p3q
}
