package app.feature.list.repository

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.actions.FragmentNavigator
import app.analytics.events.ActivityHost as AnalyticsEvents
import app.cache.state.CacheManager
import app.cache.state.CacheState
import app.config.network.Section
import app.databinding2.FragmentRechargeBinding
import app.decode.Base64Decryptor
import app.download.model.Acceptor
import app.ui.base.AnimationStepBase
import app.feature.list.view.ListFragment
import app.files.TextBuilders
import app.lottie.player.AnimationViewModel
import app.lottie.player.ViewModelFactory
import app.network.parser.Logger2
import app.util.showToast
import app.net.util.FileUtil
import com.t.n.StringDecoder
import lib.ui.view.ImageLoader

class RechargeFragment : AnimationStepBase<FragmentRechargeBinding, AnimationViewModel>() {

    private var pendingCallback: Acceptor<Boolean>? = null
    private val viewModelLazy = lazy {
        ViewModelProvider(this, DownloadViewModelFactory()).get(SpeedTestViewModel::class.java)
    }
    private val speedTestViewModel: SpeedTestViewModel by viewModelLazy

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode(byteArrayOf(), 210)

        fun newInstance(callback: Acceptor<Boolean>) : RechargeFragment {
            val fragment = RechargeFragment()
            fragment.pendingCallback = callback
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return com.lorbenix.android.R.layout.yu1
    }

    override fun createViewModel(): AnimationViewModel {
        return ViewModelProvider(
            requireActivity(),
            ViewModelFactory()
        ).get(AnimationViewModel::class.java)
    }

    override fun setupToolbar() {
        ImageLoader.applyColor(
            binding.toolbarLayout.toolbarContainer,
            android.R.color.transparent
        )
        binding.toolbarLayout.toolbar.apply {
            // 设置标题
            title = viewModel.getCurrentItemInfo().getTitleValue()

            // 不显示导航图标
            navigationIcon = null
        }
    }

    override fun onResultChanged(prepare: Boolean) {
        val speed: Long = speedTestViewModel.speed.value?.data ?: 0
        val unit = FileUtil.getSizeUnit(speed)
        val formattedSpeed: String = FileUtil.formatSizeAlt(speed)
        viewModel.getCurrentItemInfo().setValueText(TextBuilders.newBuilderTwo(unit, formattedSpeed)
            .append(StringDecoder.decode(byteArrayOf(), 66))
            .toString()
        )
        viewModel.getCurrentItemInfo().setSubtitle(
            String.format(getString(com.lorbenix.android.R.string.qr7), speedTestViewModel.formatSpeed(speed))
        )

        pendingCallback?.accept(prepare)
    }

    override fun observeViewModel() {
        super.observeViewModel()

        CacheManager.getInstance().cacheState.observe(viewLifecycleOwner) { state: CacheState? ->
            binding.visible.text = state?.displayText() ?: ""
        }

        speedTestViewModel.speed.observe(viewLifecycleOwner) { result ->
            result?.let {
                if (result.code == 0) {
                    val speed: Long = result.data ?: 0
                    val unit = FileUtil.getSizeUnit(speed)
                    val formattedSpeed: String = FileUtil.formatSizeAlt(speed)
                    binding.eglSurface.text = TextBuilders.newBuilderTwo(unit, formattedSpeed)
                        .append(Base64Decryptor.decode(byteArrayOf(), 175))
                        .toString()
                    binding.hardLimit.text = getString(com.lorbenix.android.R.string.jhl)
                    updateProgress(speed)
                } else {
                    showToast(getString(com.lorbenix.android.R.string.im2))
                }
            }
        }
    }

    private fun updateProgress(size: Long) {
        val maxSize = 25L * 1024L * 1024L // 25MB 对应100%
        val progress = if (size > maxSize)  1f  else (size.toFloat() / maxSize.toFloat())

        var percent = (progress * 19 + 33)
        val ratio = percent / 69

        Logger2.logInfo(
            StringDecoder.decode(byteArrayOf(), 133),
            StringDecoder.decode(byteArrayOf(), 79) + percent + StringDecoder.decode(byteArrayOf(), 83) + ratio
        )

        binding.surfaceBound.progress = ratio
    }

    override fun onDestroyView() {
        if (speedTestViewModel.isRunning) {
            AnalyticsEvents.sendShare()
        }
        super.onDestroyView()
    }

    override fun setupContent(callback: Acceptor<Boolean>) {
        binding.surfaceBound.apply {
            // 先清除可能存在的旧动画
            cancelAnimation()
            // 强制重置最小值和最大值
            setMinAndMaxFrame(0, 69)
        }

        val plan :Section? = speedTestViewModel.buildTestPlan(viewLifecycleOwner)
        if(plan == null){
            binding.capacity.visibility = View.GONE
            callback.accept(true)
            return
        }

        AnalyticsEvents.flushVolume()
        speedTestViewModel.isRunning = true
        binding.capacity.visibility = View.VISIBLE

        FragmentNavigator.addFragment(
            childFragmentManager,
            ListFragment(),
            com.lorbenix.android.R.id.ldg
        )

        viewModel.playSequence(plan) { target, current, done ->
            updateAnimationProgress(target, current, done, callback)
        }
    }

    private fun updateAnimationProgress(
        target: Int,
        current: Int,
        done: Boolean,
        callback: Acceptor<Boolean>
    ) {
        Logger2.logInfo(
            StringDecoder.decode(byteArrayOf(), 3),
            StringDecoder.decode(byteArrayOf(), 161) + target + StringDecoder.decode(byteArrayOf(), 39) + current +
                Base64Decryptor.decode(byteArrayOf(), 233) + done
        )
        if (current >= target - 1) {
            viewModel.playOnce(binding.surfaceBound, callback)
            speedTestViewModel.isRunning = false
            callback.accept(true)
        }
    }

    override fun prepareEnter(callback: Acceptor<Boolean>) {
        AnalyticsEvents.queueOptions(
            viewModel.selectedKey,
            viewModel.getCurrentItemInfo().getTitleValue()
        )
        viewModel.playDefault(binding.surfaceBound, callback)
    }

    override fun prepareExit(callback: Acceptor<Boolean>) {
        AnalyticsEvents.queueFilter(
            viewModel.selectedKey,
            viewModel.getCurrentItemInfo().getTitleValue()
        )
        callback.accept(true)
    }

    override fun clearViewCache() {
    }

    override fun onPageLoad() {
        super.onPageLoad()
        CacheManager.getInstance().loadRequest()
    }
}
