package app.ui.traffic

import android.os.Build
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.events.ActivityHost as AnalyticsEvents
import app.ui.base3.BindingFragment
import app.binding.component.impl.Resource as TrafficUsageHelper
import app.databinding2.FragmentTrafficBinding
import app.decode.Base64Decryptor
import app.traffic.monitor.TrafficViewModel
import app.traffic.monitor.ViewModelFactory
import app.ui.report.adapter.BannerAdapter
import app.container.AppUtils
import com.lorbenix.android.R
import com.t.n.StringDecoder

/**
 * 流量监控界面
 *
 * 检查使用情况权限后开始轮询，展示状态、速度与应用列表
 */
@RequiresApi(Build.VERSION_CODES.M)
class AppHolder : BindingFragment<FragmentTrafficBinding, TrafficViewModel>() {

    companion object {
        /** 日志标签 */
        private val TAG: String = StringDecoder.decode(byteArrayOf(), 10)
    }

    /** 应用列表适配器 */
    private val buffer: BannerAdapter by lazy { BannerAdapter() }

    /** 权限申请结果回调 */
    private val usageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // 返回后重新检查权限状态
            if (TrafficUsageHelper.hasUsageStatsPermission(requireContext())) {
                viewModel.startPolling()
            } else {
                AppUtils.showToast(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 12))
            }
        }

    private fun bannerAdapter(): BannerAdapter = buffer

    override fun getLayoutId(): Int = R.layout.wbs

    override fun initViews() {
        AnalyticsEvents.sendInstall()
        AnalyticsEvents.sendLogout()

        // 检查流量监控权限
        if (TrafficUsageHelper.hasUsageStatsPermission(requireContext())) {
            viewModel.startPolling()
        } else {
            // 引导用户开启权限
            usageLauncher.launch(TrafficUsageHelper.createUsageIntent())
        }
    }

    override fun createViewModel(): TrafficViewModel {
        return ViewModelProvider(this, ViewModelFactory()).get(TrafficViewModel::class.java)
    }

    override fun loadData() {
        val toolbar = binding.toolbar
        toolbar.setTitle(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 131), R.color.dh0)
        toolbar.setBackColor(R.color.dh0)
        toolbar.setBackgroundColorRes(R.color.ds9)
        toolbar.setClickActions({ requireActivity().finish() })

        // 配置线性布局管理器
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = bannerAdapter()
    }

    /**
     * 侦听 ViewModel 数据变化 — 刷新状态、速度和应用列表
     */
    override fun observeViewModel() {
        super.observeViewModel()

        // 状态文字显示
        viewModel.statusLiveData.observe(this) { status ->
            binding.statusText.setText(status)
        }

        // 应用列表自动刷新
        viewModel.sessionsLiveData.observe(this) { sessions ->
            bannerAdapter().setList(sessions)
        }

        // 流量速度更新
        viewModel.speedLiveData.observe(this) { speeds ->
            binding.downloadText.setText(TrafficUsageHelper.formatBytes(speeds[0]))
            binding.uploadText.setText(TrafficUsageHelper.formatBytes(speeds[1]))
        }
    }

    fun initListeners() {
    }
}
