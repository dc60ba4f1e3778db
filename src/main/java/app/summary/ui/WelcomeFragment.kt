package app.summary.ui

import android.view.View
import androidx.lifecycle.ViewModelProvider
import ads.tracking.bridge.AdManager
import app.ads.host.ViewGroupHost
import app.ads.ui.view.NativeAdTemplateView
import app.analytics.events.ActivityHost as AnalyticsEvents
import app.databinding2.WelcomeBinding
import app.decode.Base64Decryptor
import app.lottie.player.AnimationViewModel
import app.lottie.player.ViewModelFactory
import app.network.parser.LifecycleCountdownTimer
import app.sync.state.TaggedValue
import app.fetch.request.FetchRequest
import app.ui.base3.BindingFragment
import com.airbnb.lottie.LottieDrawable
import com.lorbenix.android.R
import com.t.n.StringDecoder

class WelcomeFragment : BindingFragment<WelcomeBinding, AnimationViewModel>() {

    var positionListener: (Int) -> Unit = { }

    private val adapter by lazy { LifecycleCountdownTimer(this@WelcomeFragment) }

    override fun createViewModel(): AnimationViewModel =
        ViewModelProvider(requireActivity(), ViewModelFactory()).get(AnimationViewModel::class.java)

    override fun initViews() {}

    override fun getLayoutId(): Int = R.layout.cse

    override fun clearViewCache() {}

    override fun loadData() {
        loadContent()
        val config = viewModel.getCurrentItemInfo()
        binding.icon.setImageResource(R.drawable.jne)
        binding.title.setText(config.title)
        binding.subtitle.setText(config.subtitle)
        binding.animationView.apply {
            setAnimation(R.raw.ltv)
            repeatCount = LottieDrawable.INFINITE
            repeatMode = LottieDrawable.RESTART
            playAnimation()
        }
        adapter.setCallbacks(
            onTick = { i ->
                binding.nextButton.text = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 131) + (i + 1) + StringDecoder.decode(
                    byteArrayOf(),
                    179
                )
            },
            onFinish = {
                binding.nextButton.text = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 31)
                positionListener(HIDDEN_STATE)
                AnalyticsEvents.flushShareLink(StringDecoder.decode(byteArrayOf(), 201))
            }
        )
        binding.nextButton.setOnClickListener { onNextClick(it) }
    }

    //region Helpers
    private fun loadContent() {
        AdManager.getInstance().showAd(
            activityKey = viewModel.dataSource.key.orEmpty(),
            container = ViewGroupHost(binding.container),
            lifecycleOwner = this,
            adView = NativeAdTemplateView()
        ) {
            updateVisibility(it)
        }
    }

    // Shows or hides the ad container depending on the reported ad state
    private fun updateVisibility(state: TaggedValue<FetchRequest>) {
        when (state.kindValue.ordinal) {
            3 -> {
                val region = viewModel.getCurrentItemInfo().getRegion()
                AnalyticsEvents.queueRegion(region, Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 141))
                binding.container.visibility = View.VISIBLE
            }

            7, 8 -> {
                binding.container.visibility = View.GONE
            }

            else -> {}
        }
    }
    //endregion

    //region Event Handlers
    private fun onNextClick(view: View) {
        adapter.cancelTimer()
        positionListener(VISIBLE_STATE)
        AnalyticsEvents.flushShareLink(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 139))
    }
    //endregion

    companion object {
        const val VISIBLE_STATE = 1
        const val HIDDEN_STATE = 0
    }
}
