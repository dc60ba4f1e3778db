package app.ui.onboarding

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.analytics.events.ActivityHost as AnalyticsEvents
import app.base.task.AppHost
import app.binding.component.impl.LottieHelper
import app.binding.component.impl.FallbackProvider as VibrationController
import app.databinding2.PageLoader
import app.decode.Base64Decryptor
import app.dialog.RequestGate
import app.download.model.Acceptor
import app.fetch.request.FlowState
import app.net.util.ThemeColors
import app.network.parser.Logger2
import app.strings.StringTable
import app.traffic.monitor.ModeViewModel
import app.traffic.monitor.ViewModelFactory
import app.ui.base3.BindingFragment
import com.lorbenix.android.R
import com.t.n.StringDecoder

class OnboardingFragment : BindingFragment<PageLoader, ModeViewModel>() {

    private var stage = 0
    private var selectedMode = 1
    private var animationPlayed = false
    private var buffer: Acceptor<Boolean>? = null

    private val helper: VibrationController by lazy {
        VibrationController(requireContext())
    }

    override fun getLayoutId(): Int {
        return R.layout.mgb
    }

    override fun createViewModel(): ModeViewModel {
        val provider:ViewModelProvider = ViewModelProvider(this, ViewModelFactory())
        return provider.get(ModeViewModel::class.java)
    }

    override fun initViews() {
        lifecycle.addObserver(helper)
        RequestGate.setListener(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 162))
    }

    override fun loadData() {
        binding.iconRow.setLabel(StringDecoder.decode(byteArrayOf(), 111))
        bindAnimations(binding)
        setupViews()
    }

    override fun clearViewCache() {
    }

    override fun observeViewModel() {
        super.observeViewModel()

        val binding = binding
        viewModel.modeLiveData.observe(this) {
            onSelectionChanged(binding,it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LottieHelper.cancelIfPlaying(binding.hardLimit)
    }

    private fun setupViews() {
        val binding = binding
        binding.iconRow.setClickActions(
            primary = { requireActivity().finish() },
            );

        binding.modeZeroButton.setOnClickListener { v -> this.onPrimaryClick(v) }
        binding.modeOneButton.setOnClickListener { v -> this.onSecondaryClick(v) }
        binding.nextButton.setOnClickListener { v -> this.onHelpClick(v) }

        helper.setCallbacks(
            onBegin = {
                applySelection(binding, false)
                binding.leftAnimation.visibility = View.GONE
                LottieHelper.resumeOrPlay(binding.hardLimit)
                LottieHelper.cancelIfPlaying(binding.leftAnimation)
            },
            onProgress = {
                binding.progressText.text = "$it%"
                binding.nextButton.text = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 106)
            },
            onComplete = {
                animationPlayed = true
                binding.progressText.text = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 5)
                binding.nextButton.visibility = View.INVISIBLE
                binding.hardLimit.visibility = View.GONE
                binding.container.visibility = View.VISIBLE
                LottieHelper.cancelIfPlaying(binding.hardLimit)
                LottieHelper.resumeOrPlay(binding.rightAnimation)
            },
            onRepeat = {
                binding.nextButton.text = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 162)
                LottieHelper.pauseIfPlaying(binding.hardLimit)
            },
            onCancelled = {
                if (!animationPlayed) {
                    applySelection(binding, true)
                }
            })

        if ((AppHost.prefs.storage().read(StringDecoder.decode(byteArrayOf(), 49)) as? Boolean) == true) {
            helper.vibrate()
            helper.advancePhase()
        }
    }

    private fun onSecondaryClick(v: View) {
        if (stage == 0) {
            helper.vibrate()
            stage = 1
        }
        viewModel.setMode(1)
    }

    private fun onPrimaryClick(v: View) {
        if (stage == 1) {
            helper.vibrate()
            stage = 0
        }
        viewModel.setMode(0)
    }

    private fun onHelpClick(v: View) {
        helper.advancePhase()
        if (this.selectedMode == 0) {
           AnalyticsEvents.sendRestore()
        } else {
            AnalyticsEvents.sendCrash()
        }
    }

    private fun onSelectionChanged(binding: PageLoader, res:Int) {

        AnalyticsEvents.sendRefresh()
        selectedMode = res
        binding.modeZeroButton.setBackground(androidx.core.content.ContextCompat.getDrawable(this.requireContext(),if (res == 0) R.drawable.bl4 else R.drawable.m7i))
        binding.modeZeroButton.setTextColor(if (res == 0) -0x1 else Color.parseColor(StringDecoder.decode(byteArrayOf(), 151)))
        binding.modeOneButton.setBackground(androidx.core.content.ContextCompat.getDrawable(this.requireContext(),if (res == 1) R.drawable.bl4 else R.drawable.m7i))
        binding.modeOneButton.setTextColor(if (res == 1) -0x1 else Color.parseColor(StringDecoder.decode(byteArrayOf(), 150)))
    }

    private fun applySelection(binding: PageLoader, flag: Boolean) {
        val context = requireContext()

        val primaryColor = ThemeColors.getPrimaryColor(context)
        val backgroundColor = if (flag) Color.WHITE else primaryColor
        binding.rootView.setBackgroundColor(backgroundColor)

        // Background + text color switches based on flag
        val nextBg = if (flag) R.drawable.zpe else R.drawable.pxj
        val nextText = if (flag) Color.WHITE else primaryColor

        // Buttons / labels updates
        binding.nextButton.background = ContextCompat.getDrawable(requireContext(), nextBg)
        binding.nextButton.setTextColor(nextText)
        binding.progressText.text = ""
        binding.nextButton.text = StringDecoder.decode(byteArrayOf(), 171)

        binding.indicator.visibility = if (flag) View.VISIBLE else View.GONE
    }

    private fun handleFlowState(flag: Boolean, fragment: OnboardingFragment, state: FlowState?) {

        Logger2.logError(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 242),
            StringTable.decodeString213() + Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 241) + state + Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 79) + flag)

        when (state) {
            FlowState.visible ->
                AnalyticsEvents.queueLogin(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 119))
            FlowState.failed ->
                AnalyticsEvents.queueError(StringDecoder.decode(byteArrayOf(), 178))
            FlowState.ready, FlowState.done -> fragment.buffer?.accept(true)
            else -> {}
        }
    }

    private fun bindAnimations(binding: PageLoader) {
        LottieHelper.showAnimation(binding.hardLimit, LottieHelper.getFirstAnimationRes())
        LottieHelper.showAnimation(binding.leftAnimation, LottieHelper.getFifthAnimationRes())
        LottieHelper.resumeOrPlay(binding.leftAnimation)

        LottieHelper.showAnimation(binding.rightAnimation, LottieHelper.getSecondAnimationRes(),0, {
            val registered = RequestGate.isRegistered(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 172))
            RequestGate.requestByName(requireContext(), StringDecoder.decode(byteArrayOf(), 87), false
            ) { state -> handleFlowState(registered,this,state) }
        })

    }

    companion object {

        fun create(acceptor: Acceptor<Boolean>): OnboardingFragment {
            val fragment = OnboardingFragment()
            fragment.buffer = acceptor
            return fragment
        }

        val KEY_ONE: String = StringDecoder.decode(byteArrayOf(), 108)
        val KEY_TWO: String = StringDecoder.decode(byteArrayOf(), 108)
        private val KEY_THREE: String = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 126)
    }
}
