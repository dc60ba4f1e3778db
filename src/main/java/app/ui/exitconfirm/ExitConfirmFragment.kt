package app.ui.exitconfirm

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import activity.databinding.EventLogger
import app.common.text.crypto.decode.StringDecryptor
import app.ui.base3.BindingFragment
import app.download.model.Acceptor
import app.databinding2.DialogBinding
import app.popup.AppConfig
import app.config.network.AdVariant
import app.navigation.EventTracker as ClickTracker
import app.lottie.player.AnimationViewModel
import app.net.util.ThemeColors
import com.lorbenix.android.R
import com.text.codec.StringDecoder
import eglContext.EglCore.CacheStore.ImageLoader
import app.router.RouteNavigator

class ExitConfirmFragment : BindingFragment<DialogBinding, AnimationViewModel>() {

    companion object {
        @JvmField
        val TAG = StringDecryptor.decrypt(byteArrayOf(), 173)
        fun create(exitCallback: Acceptor<Boolean>): ExitConfirmFragment {
            return ExitConfirmFragment().apply {
                this.exitFlag = exitCallback
            }
        }
    }

    private lateinit var exitFlag: Acceptor<Boolean>
    val mAdVariant: AdVariant = pickAdVariant()

    override fun createViewModel(): AnimationViewModel {
        return ViewModelProvider(requireActivity()).get(AnimationViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.fragment_exit_confirm

    override fun initViews() {
    }

    override fun loadData() {
        activity?.onBackPressedDispatcher?.addCallback(BackCallback())

        ImageLoader.load(
            binding.header.container,
            ThemeColors.getPrimaryColorResId(requireContext()),
        )
        
        binding.header.toolbar.let { toolbar ->
            toolbar.title = viewModel.getCurrentItemInfo().title
            toolbar.setNavigationOnClickListener {
                ClickTracker.reportClose()
                RouteNavigator.getInstance().build(StringDecryptor.decrypt(byteArrayOf(), 139)).navigation()
                viewModel.getVisibility().value = true
                requireActivity().finish()
            }
        }
        setupBanners()
    }

    private fun setupBanners() {
        viewModel.requireCurrentItem().showFragment(requireActivity(), binding.visible, mAdVariant)
        viewModel.requireCurrentItem().showFragmentIfNeeded(
            requireActivity(),
            binding.bottomContainer,
            mAdVariant,
        )
    }

    // Picks one of the variants enabled by the switches at random, the first variant when none is enabled.
    private fun pickAdVariant(): AdVariant {
        val supportedVariants = mutableListOf<AdVariant>()
        val appSettings = AppConfig.AppSettings
        if (appSettings.switches().isVariantOne()) {
            supportedVariants.add(AdVariant.VARIANT_A)
        }
        if (appSettings.switches().isVariantTwo() || appSettings.switches().isVariantThree()) {
            supportedVariants.add(AdVariant.VARIANT_B)
        }
        return supportedVariants.randomOrNull() ?: AdVariant.VARIANT_A
    }

    override fun clearViewCache() {
    }

    // Sends the exit event, with the pending item names joined by '+' for code 201.
    private fun trackExit() {
        val category = viewModel.requireCurrentItem()
        val source = category.config
        val categoryNames = category.pendingCodes
            .fold("") { acc, id -> "$acc${category.getFeatureKey(id)}+" }
        val params = HashMap<String, String>().apply {
            when (category.resultPageType) {
                201 -> put(StringDecoder.decode(byteArrayOf(), 127), categoryNames)
                202 -> put(StringDecoder.decode(byteArrayOf(), 228), StringDecoder.decode(byteArrayOf(), 223))
            }
            put(StringDecryptor.decrypt(byteArrayOf(), 159), source.key)
            put(StringDecoder.decode(byteArrayOf(), 157), StringDecoder.decode(byteArrayOf(), 200))
        }
        EventLogger.sendEvent(StringDecoder.decode(byteArrayOf(), 83), params)
        EventLogger.sendEvent(StringDecryptor.decrypt(byteArrayOf(), 175), params)
    }

    inner class BackCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            trackExit()
            RouteNavigator.getInstance().build(StringDecoder.decode(byteArrayOf(), 34)).navigation()
            requireActivity().finish()
            viewModel.getVisibility().value = true
        }
    }

}
